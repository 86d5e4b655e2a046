package timers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.service.NotificationService;
import com.tornevo.core.service.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PollCountDownTimerTest {
    @Test
    public void dueReminderWithinWakingHoursStartsTheNotification() {
        // Reminders start 65 minutes ago, every 60 minutes, so one is 5 minutes overdue. At 10:15
        // the start is 09:10.
        Calendar now = Calendar.getInstance();
        Calendar start = (Calendar) now.clone();
        start.add(Calendar.MINUTE, -65);
        // Waking from an hour ago to an hour ahead keeps now inside waking hours. The mod 24 wraps
        // midnight, so at 00:30 waking starts at 23:30.
        Appx.getContext().getSharedPreferences("padhle", Context.MODE_PRIVATE).edit()
                .putInt("WAKE_HOUR", (now.get(Calendar.HOUR_OF_DAY) + 23) % 24).putInt("WAKE_MIN", now.get(Calendar.MINUTE))
                .putInt("SLEEP_HOUR", (now.get(Calendar.HOUR_OF_DAY) + 1) % 24).putInt("SLEEP_MIN", now.get(Calendar.MINUTE))
                .putInt("REMINDER_START_HR", start.get(Calendar.HOUR_OF_DAY)).putInt("REMINDER_START_MIN", start.get(Calendar.MINUTE))
                .putInt("REMINDER_INTERVAL_MIN", 60).commit();
        TimerService service = Robolectric.buildService(TimerService.class).create().get();
        // The reminder check runs on the main looper after create.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(service.getApplication()).getNextStartedService();
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
        assertEquals(service.getString(R.string.reminder_text), started.getStringExtra("TEXT"));
        // After firing, the stored start is no longer the one set.
        assertNotEquals(start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE),
                service.preferences.getInt("REMINDER_START_HR", -1) * 60 + service.preferences.getInt("REMINDER_START_MIN", -1));
    }
}
