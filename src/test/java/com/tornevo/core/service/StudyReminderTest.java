/*
 * Checks under Robolectric that building MainActivity starts TimerService with its window not yet
 * secure, that four minutes of main-looper time bring a toast saying one minute is left, and that
 * a minute later FLAG_SECURE is set on that activity and on a newly built one.
 */
package com.tornevo.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StudyReminderTest {
    /**
     * True when the window's layout flags carry FLAG_SECURE, the bit that keeps a window out of
     * screenshots; the mask tests only that bit.
     */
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
        assertTrue(secure(first));
        // A second activity built after the countdown must also start secure, so the state has to
        // outlive the first activity.
        assertTrue(secure(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }
}
