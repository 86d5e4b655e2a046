package com.tornevo.core.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.CourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class CourseExpiryNotificationReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Broadcasts one expiry alarm for a fixed course, runs the main looper so the receiver handles
     * it, and returns the notification shadow holding whatever it posted.
     */
    private ShadowNotificationManager ringFor(long expiresAt) {
        CourseModel course = new CourseModel();
        course.setId("12");
        course.setCourseName("Physics");
        course.setExpiryDate("2030-01-31");
        // The model carries the alarm time (now) and the expiry instant expiresAt, which decides
        // whether anything is posted.
        Intent intent = new Intent(app, CourseExpiryNotificationReceiver.class)
                .putExtra("course", new CourseExpiryNotificationModel(course, System.currentTimeMillis(), expiresAt));
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void anExpiryAlarmRemindsOfTheCourseEndingDay() {
        // One day (86 400 000 ms) ahead, so the course has not expired when the alarm rings.
        ShadowNotificationManager notifications = ringFor(System.currentTimeMillis() + 86_400_000L);
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("Physics", shown.extras.getString(Notification.EXTRA_TITLE));
        // The text shows the course's expiry date string, not the expiresAt millis.
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT).contains("2030-01-31"));
    }

    @Test
    public void anAlarmRingingAfterTheCourseExpiredPostsNothing() {
        // An expiry one second in the past must post no notification.
        assertEquals(0, ringFor(System.currentTimeMillis() - 1000).size());
    }
}
