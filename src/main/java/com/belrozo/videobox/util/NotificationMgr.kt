/*
 * Shows and removes message notifications on one high-importance channel. showNotification makes
 * sure the channel exists, builds a notification from an entry's title and text that is dismissed
 * when tapped, and posts it.
 */
package com.belrozo.videobox.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import us.zoom.proguard.NotificationContent
import us.zoom.videomeetings.R

/** Posts the meeting services' message notifications, one per session key. */
object NotificationMgr {
    const val CHANNEL_ID = "zoom_message_notification_channel_id"

    @JvmStatic
    fun cancelNotification(context: Context, id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }

    @JvmStatic
    fun showNotification(context: Context, sessionId: String, entry: NotificationContent.Entry) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists leaves a single channel, so this runs safely
        // before every notification. NotificationChannel needs API 26.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.zm_message_notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.push_notification_icon)
            .setContentTitle(entry.title)
            .setContentText(entry.text)
            .setAutoCancel(true)
            .build()
        // The tag is sessionId and the id is sessionId.hashCode(), so a new message for the same
        // session replaces that session's earlier notification instead of stacking beside it.
        manager.notify(sessionId, sessionId.hashCode(), notification)
    }
}
