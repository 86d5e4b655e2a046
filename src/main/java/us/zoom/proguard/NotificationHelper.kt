package us.zoom.proguard

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import us.zoom.videomeetings.R

/** Posts the incoming meeting call notification, which opens [Intent] when tapped. */
object NotificationHelper {
    /** The id the meeting push cancels the call notification by. */
    const val MEETING_CALL_NOTIFICATION_ID = 11

    @JvmStatic
    fun postCallNotification(context: Context, intent: Intent, channelId: String, fromUser: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = context.getString(R.string.zm_meeting_incoming_call_title)
        // Calling this again for an existing id keeps the channel's settings and only updates its
        // name.
        manager.createNotificationChannel(NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_HIGH))
        // FLAG_IMMUTABLE is required from Android 12; UPDATE_CURRENT replaces earlier extras under
        // request code 0.
        val pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.push_notification_icon)
            .setContentTitle(title)
            .setContentText(fromUser)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(pending)
            .setFullScreenIntent(pending, true)
            .setAutoCancel(true)
            .build()
        // The fixed id replaces any earlier call notification instead of stacking them.
        manager.notify(MEETING_CALL_NOTIFICATION_ID, notification)
    }
}
