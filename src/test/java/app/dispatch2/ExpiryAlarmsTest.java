package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpiryAlarmsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Price "0" makes a course free and "0000-00-00" gives it no expiry date, so the test expects
     * neither to get reminders.
     */
    private static CourseModel course(String id, String price, String expiry) {
        CourseModel course = new CourseModel();
        course.setId(id);
        course.setCourseName("Course " + id);
        course.setPrice(price);
        course.setExpiryDate(expiry);
        course.setFolderWiseCourse("0");
        return course;
    }

    /**
     * Each reminder becomes "id expiry", so a course scheduled twice shows up as repeated entries.
     */
    private List<String> scheduled(DialogBinding alarms) {
        List<String> entries = new ArrayList<>();
        for (CourseExpiryNotificationModel expiry : alarms.getScheduledExpiries()) {
            entries.add(expiry.getCourseModel().getId() + " " + expiry.getCourseModel().getExpiryDate());
        }
        return entries;
    }

    @Test
    public void paidCoursesGetThreeRemindersAndFreeOrUndatedOnesNone() {
        DialogBinding alarms = new DialogBinding(app);
        alarms.scheduleExpiryNotifications(new ArrayList<>(Arrays.asList(course("1", "500", "2031-03-10"),
                course("2", "0", "2031-03-10"), course("3", "900", "0000-00-00"))));
        assertEquals(Arrays.asList("1 2031-03-10", "1 2031-03-10", "1 2031-03-10"), scheduled(alarms));
        List<CourseExpiryNotificationModel> expiries = alarms.getScheduledExpiries();
        // The three reminders are one day apart. The first is the latest, and the others are one
        // and two days before it.
        long day = 24L * 60 * 60 * 1000;
        assertEquals(expiries.get(0).getNotifyWhen() - day, expiries.get(1).getNotifyWhen());
        assertEquals(expiries.get(0).getNotifyWhen() - 2 * day, expiries.get(2).getNotifyWhen());
        // The next alarm must fire the expiry receiver. Only the component of the saved intent is
        // checked.
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(
                (AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(CourseExpiryNotificationReceiver.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aChangedExpiryDateReplacesTheCoursesReminders() {
        DialogBinding alarms = new DialogBinding(app);
        alarms.scheduleExpiryNotifications(new ArrayList<>(Arrays.asList(course("1", "500", "2031-03-10"))));
        // Scheduling the same course and date again must not add a second set of three.
        alarms.scheduleExpiryNotifications(new ArrayList<>(Arrays.asList(course("1", "500", "2031-03-10"))));
        assertEquals(3, scheduled(alarms).size());
        // With a new date, the old three reminders are replaced rather than added to, so there are
        // still only three.
        alarms.scheduleExpiryNotifications(new ArrayList<>(Arrays.asList(course("1", "500", "2031-06-30"))));
        assertEquals(Arrays.asList("1 2031-06-30", "1 2031-06-30", "1 2031-06-30"), scheduled(alarms));
        // Only the prefix of the request code is fixed here. It starts with the course id.
        assertTrue(alarms.getScheduledRequestCodes().get(0).startsWith("1_0_"));
    }
}
