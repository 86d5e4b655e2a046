package notification

import android.app.Notification

/** The notification builder calls that API 29 added. */
object NotificationApi29 {
    fun setContextual(builder: Notification.Action.Builder) {
        // Always false, so no action is marked contextual.
        builder.setContextual(false)
    }

    fun setAllowSystemGeneratedContextualActions(builder: Notification.Builder, allow: Boolean) {
        builder.setAllowSystemGeneratedContextualActions(allow)
    }

    fun setBubbleMetadata(builder: Notification.Builder) {
        // Null clears any bubble metadata.
        builder.setBubbleMetadata(null)
    }
}
