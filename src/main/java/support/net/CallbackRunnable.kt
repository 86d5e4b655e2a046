/*
 * Wraps one deferred callback in a Runnable: an integer kind picks which call run() makes, and
 * target, payload and flag are cast to the types that branch needs before they are passed on. The
 * two typed constructors set kind to 0 or 2. Every other kind comes only from the four-argument
 * constructor. If the stored objects do not match the kind, the cast in run() throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package support.net

import androidx.fragment.app.SpecialEffectsController.Operation as K0_2
import androidx.fragment.app.TransitionCallbacks

import us.zoom.internal.event.SDKChatEventSinkHandler
import us.zoom.internal.jni.bean.MessageRevokeInfo
import us.zoom.zapp.jni.common.ZappCallBackUIImpl
import us.zoom.zmsg.dataflow.MMListAdapter
import download.DownloadRequest
import app.request.FetchListener
import androidx.collection.ArrayMap
import android.view.View

/**
 * All fields are set once in a constructor, so a queued instance always runs with the values it
 * was built with.
 */
class CallbackRunnable : Runnable {
    val kind: Int
    val target: Any?
    val payload: Any?
    val flag: Boolean

    constructor(kind: Int, target: Any?, payload: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.flag = flag
    }

    /**
     * Kind 0: run() passes complete and the request to the callback's onComplete, in that order.
     */
    constructor(callback: CompletionCallback, complete: Boolean, request: DownloadRequest) {
        kind = 0
        target = callback
        flag = complete
        payload = request
    }

    /**
     * Kind 2: context is stored as target and inListener as payload, and run() casts both back to
     * the operation type; listener becomes the flag that chooses between them.
     */
    constructor(context: K0_2, inListener: K0_2, listener: Boolean, transaction: ArrayMap<String, View>) {
        this.kind = 2
        this.target = context
        this.payload = inListener
        this.flag = listener
    }

    override fun run() {
        // Kinds 0 to 4 each have their own branch. Any other value, including a negative one, goes
        // to the last branch, which casts target and payload for the list adapter helper.
        when (kind) {
            0 -> ((target as CompletionCallback)).onComplete(flag, payload as DownloadRequest)
            1 -> ((target as FetchListener)).onResult(flag, payload as DownloadRequest)
            2 -> {
                val view = target as K0_2
                val second = payload as K0_2
                // The callback of the outgoing fragment is used when popping
                if (flag) {
                    // With flag true the payload operation's fragment is used; with flag false it
                    // is the target operation's fragment.
                    TransitionCallbacks.enterTransitionCallback(second.fragment)
                } else {
                    TransitionCallbacks.enterTransitionCallback(view.fragment)
                }
            }
            3 -> SDKChatEventSinkHandler.a(target as SDKChatEventSinkHandler, payload as MessageRevokeInfo, flag)
            4 -> ZappCallBackUIImpl.a(target as ZappCallBackUIImpl, payload as String, flag)
            else -> MMListAdapter.Q(target as MMListAdapter<*, *, *>, payload as us.zoom.zmsg.dataflow.DataItem<*>, flag)
        }
    }
}
