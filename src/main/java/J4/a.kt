package J4

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/** The codeless event logger's task (kind 0): logs the event with its parameters. */
class a(private val parameters: Bundle, private val kind: Int, private val eventName: String) : Runnable {
    override fun run() {
        // Needs the SDK initialized first, because the application context comes from FacebookSdk.
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(eventName, parameters)
    }
}
