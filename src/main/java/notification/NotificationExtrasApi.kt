package notification

import android.app.Notification
import android.widget.RemoteViews

/** The notification builder calls that API 24 added. */
object NotificationExtrasApi {
    fun setAllowGeneratedReplies(builder: Notification.Action.Builder, allow: Boolean) {
        builder.setAllowGeneratedReplies(allow)
    }

    fun setRemoteInputHistory(builder: Notification.Builder) {
        // The cast chooses the CharSequence array overload; null clears the reply history.
        builder.setRemoteInputHistory(null as Array<CharSequence>?)
    }

    fun setCustomContentView(builder: Notification.Builder, views: RemoteViews?) {
        // Null views leave the standard layout in use.
        builder.setCustomContentView(views)
    }

    fun setCustomBigContentView(builder: Notification.Builder, views: RemoteViews?) {
        builder.setCustomBigContentView(views)
    }

    fun setCustomHeadsUpContentView(builder: Notification.Builder, views: RemoteViews?) {
        builder.setCustomHeadsUpContentView(views)
    }
}
