package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.receiver.DismissNotificationReceiver;
import com.tornevo.core.utils.PreferenceHelper;
import com.tornevo.core.utils.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * A fresh service is built and created for each test instance.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager manager =
            (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

    private Map<String, String> courseMessage() {
        Map<String, String> data = new HashMap<>();
        // The id is the notification id, so getNotification(42) below looks up the posted one by
        // it.
        data.put("id", "42");
        data.put("heading", "New course");
        data.put("message", "Algebra is live");
        // itemType 1 with itemId 7 leads to the course activity with the id extra "7".
        data.put("itemType", "1");
        data.put("itemId", "7");
        data.put("url", "https://example.org/course/7");
        // isSticky makes the notification ongoing and adds the Dismiss action.
        data.put("isSticky", "true");
        return data;
    }

    private Intent openedBy(Notification notification) {
        // The saved intent is the one the content PendingIntent would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void courseMessagePostsStickyNotificationOpeningTheCourse() {
        service.onMessageReceived(new RemoteMessage(courseMessage()));

        Notification notification = shadowOf(manager).getNotification(42);
        assertEquals("New course", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Algebra is live", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent intent = openedBy(notification);
        assertEquals(SliderCourseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7", intent.getStringExtra("id"));
        assertTrue(intent.getBooleanExtra("is_notification", false));
        assertEquals("Dismiss", notification.actions[0].title.toString());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Each posted message counts one unread in the default shared preferences.
        assertEquals(1, android.preference.PreferenceManager.getDefaultSharedPreferences(service)
                .getInt("unreadNotification", 0));
    }

    @Test
    public void dismissActionRemovesTheStickyNotification() {
        service.onMessageReceived(new RemoteMessage(courseMessage()));
        // The Dismiss action's intent carries what the receiver needs to cancel notification 42.
        Intent dismiss = shadowOf(shadowOf(manager).getNotification(42).actions[0].actionIntent).getSavedIntent();

        new DismissNotificationReceiver().onReceive(service, dismiss);

        assertNull(shadowOf(manager).getNotification(42));
    }

    @Test
    public void restrictedUserIsOnlyLedToTheSplashScreen() {
        // apply() is enough here, since the editor updates the in-memory preferences before it
        // returns.
        service.getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(PreferenceHelper.IS_RESTRICTED, true).apply();

        service.onMessageReceived(new RemoteMessage(courseMessage()));

        // A restricted user gets the splash screen, whatever item the message names.
        assertEquals(SplashActivity.class.getName(),
                openedBy(shadowOf(manager).getNotification(42)).getComponent().getClassName());
    }
}
