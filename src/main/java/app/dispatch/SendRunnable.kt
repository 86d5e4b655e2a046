package app.dispatch

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.ViewIndexer

/** Sends a screen's indexed view tree to the sign-in SDK's server (kind 7) from the SDK's executor. */
class SendRunnable(
    @JvmField val kind: Int, @JvmField val reporter: Any?, @JvmField val payload: String, @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        // Kinds other than 7 do nothing. executeAndWait blocks this thread. A null request sends
        // nothing.
        if (kind == 7) {
            ViewIndexer.buildAppIndexingRequest(payload, AccessToken.getCurrentAccessToken(), FacebookSdk.getApplicationId(), "app_indexing")
                ?.executeAndWait()
        }
    }
}
