package notification

import android.app.Notification

/** The notification builder calls that API 31 added. */
object NotificationApi31 {
    fun setAuthenticationRequired(builder: Notification.Action.Builder) {
        // Always false, so the action does not ask for the device to be unlocked first.
        builder.setAuthenticationRequired(false)
    }

    fun setForegroundServiceBehavior(builder: Notification.Builder, behavior: Int) {
        builder.setForegroundServiceBehavior(behavior)
    }
}
