package notify

import android.app.PendingIntent

/** A button of a notification: its icon, label and what it opens. */
class NotificationAction(@JvmField val icon: Int, @JvmField val title: CharSequence?, @JvmField val intent: PendingIntent?)
