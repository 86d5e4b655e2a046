package notification

import android.app.Notification
import android.content.Context

/** The notification builder calls that API 26 added, with the values ListBinding2 leaves at their defaults. */
object OreoNotificationApi {
    /**
     * The channel id is passed to the platform builder as given, null included.
     */
    fun createBuilder(context: Context, channelId: String?): Notification.Builder = Notification.Builder(context, channelId)

    fun setSettingsText(builder: Notification.Builder) {
        // Null: no settings text.
        builder.setSettingsText(null)
    }

    fun setShortcutId(builder: Notification.Builder) {
        builder.setShortcutId(null)
    }

    fun setTimeoutAfter(builder: Notification.Builder) {
        builder.setTimeoutAfter(0)
    }

    fun setBadgeIconType(builder: Notification.Builder, type: Int) {
        builder.setBadgeIconType(type)
    }

    fun setGroupAlertBehavior(builder: Notification.Builder) {
        // GROUP_ALERT_ALL: both the group summary and its children may alert.
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL)
    }
}
