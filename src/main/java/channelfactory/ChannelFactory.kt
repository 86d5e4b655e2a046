package channelfactory

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * Once the channel is registered, the app can no longer change its importance.
 */
object ChannelFactory {
    /** The one channel push notifications are posted on, named after the app. */
    @JvmStatic
    fun create(): NotificationChannel = NotificationChannel("padhle", "padhle", NotificationManager.IMPORTANCE_HIGH)
}
