package com.belrozo.videobox

import android.app.NotificationChannel
import android.app.NotificationManager

/** Builds the channel of the meeting service's ongoing notification; it must not make a sound. */
object NotificationChannelFactory {
    const val CHANNEL_ID = "zoom_service_notification_channel_id"

    /**
     * IMPORTANCE_LOW posts without sound; changing CHANNEL_ID would register a separate channel.
     */
    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
}
