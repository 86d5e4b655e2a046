package channels

import android.app.NotificationChannel

/** Settings of the app's notification channel (API 26+). */
object ChannelSupport {
    @JvmStatic
    fun prepare() {
    }

    /** The channel shows the unread count as a badge. */
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        // This takes effect only if set before the channel is created with the manager.
        channel.setShowBadge(true)
    }
}
