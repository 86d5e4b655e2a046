package com.belrozo.videobox

import com.belrozo.videobox.push.PushMessageDispatcher
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import us.zoom.proguard.ZmLog

/** The meeting services' push receiver: it hands each message's data to PushMessageDispatcher. */
class ZMFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Runs on a background thread the service provides; the whole message is passed along with
        // its data map.
        PushMessageDispatcher.instance.dispatch(this, message.data, message)
    }

    companion object {
        @JvmField
        val logger = ZmLog
    }
}
