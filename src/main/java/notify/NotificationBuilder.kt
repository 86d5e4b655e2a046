package notify

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat

/** Collects a notification's parts and builds it through NotificationCompat. */
class NotificationBuilder(private val context: Context, @JvmField var channelId: String) {
    @JvmField val baseNotification = Notification()
    @JvmField var color = 0
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var priority = 0
    @JvmField var timeout = 0L
    @JvmField var number = 0
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField val actions = ArrayList<NotificationAction>()
    @JvmField var picture: Bitmap? = null
    private var style: TextStyle? = null
    private var sound: Uri? = null
    private var flags = 0

    fun setStyle(style: TextStyle) {
        this.style = style
    }

    fun setSound(sound: Uri) {
        this.sound = sound
    }

    /** 16 cancels the notification when tapped, 2 keeps it until it is dismissed. */
    fun setFlag(flag: Int, on: Boolean) {
        // Sets or clears only this bit: flags 18 with 16 turned off gives 2.
        flags = if (on) flags or flag else flags and flag.inv()
    }

    fun build(): Notification {
        // Only the icon is taken from baseNotification; sound, auto-cancel and ongoing come from
        // the fields here.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(baseNotification.icon)
            .setColor(color)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(priority)
            .setSound(sound)
            .setAutoCancel(flags and 16 != 0)
            .setOngoing(flags and 2 != 0)
            .setNumber(number)
            .setContentIntent(contentIntent)
        // 0 leaves the timeout unset.
        if (timeout != 0L) {
            builder.setTimeoutAfter(timeout)
        }
        for (action in actions) {
            builder.addAction(action.icon, action.title, action.intent)
        }
        // A local copy keeps the smart cast valid for the mutable field.
        val picture = picture
        // A picture wins over the text style and becomes both the large icon and the big picture;
        // without one, only style kind 4 gets big text.
        if (picture != null) {
            builder.setLargeIcon(picture).setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture))
        } else if (style?.kind == 4) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
        }
        return builder.build()
    }

    /**
     * limitLength cuts text at 5120 characters, so a 6000-character text keeps its first 5120;
     * null passes through.
     */
    companion object {
        /** Texts longer than 5120 characters are cut there. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
