package com.tornevo.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StudyReminderTest {
    private static boolean secure(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void theStartRunsTheReminderAndScreenshotsEndWhenTheCountdownDoes() {
        Activity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TimerService.class.getName(), started.getComponent().getClassName());
        assertTrue(!secure(first));

        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        assertEquals("1 min left for disabling screenshot", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertTrue(secure(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void aReminderDueInWakingHoursIsPostedAndTheNextOneIsAnIntervalLater() {
        Calendar now = Calendar.getInstance();
        Calendar due = (Calendar) now.clone();
        due.add(Calendar.MINUTE, -61);
        RuntimeEnvironment.getApplication().getSharedPreferences("padhle", Context.MODE_PRIVATE).edit()
                .putInt("WAKE_HOUR", 0).putInt("WAKE_MIN", 0).putInt("SLEEP_HOUR", 23).putInt("SLEEP_MIN", 59)
                .putInt("REMINDER_START_HR", due.get(Calendar.HOUR_OF_DAY)).putInt("REMINDER_START_MIN", due.get(Calendar.MINUTE))
                .commit();
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class).create();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent reminder = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), reminder.getComponent().getClassName());
        due.add(Calendar.MINUTE, 60);
        assertEquals(due.get(Calendar.MINUTE), service.get().preferences.getInt("REMINDER_START_MIN", -1));
        service.destroy();
    }
}
