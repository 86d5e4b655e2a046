package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import com.tornevo.core.Appx;
import com.tornevo.core.R;

/** The notification channel of course reminders (expiry alarms). */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static String notificationChannelId() {
        // Keep this id stable: a new id makes a new channel, and the old one is left behind with
        // its user settings.
        return "course_reminders";
    }

    public static NotificationChannel getChannel() {
        // High importance lets reminders appear as heads-up notifications.
        return new NotificationChannel(notificationChannelId(), Appx.getContext().getString(R.string.course_reminders),
                NotificationManager.IMPORTANCE_HIGH);
    }
}
