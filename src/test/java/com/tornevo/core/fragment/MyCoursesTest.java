/*
 * Checks the My courses tab against a backend with two courses and purchases by users 7 and 8.
 * User 7 must see only the course bought, with an expiry alarm and messaging topics set for it;
 * user 9, who bought nothing, must get the empty view. A request sent to a port with no listener
 * must still end the progress and show the empty view.
 */
package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.rows;
import static testing.AppScreens.settle;
import static testing.AppScreens.signIn;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {
    @Before
    public void setUp() throws Exception {
        // Course 1 has an expiry date and is bought by user 7; course 2 has none and is bought
        // only by user 8.
        backend("bottom_navigation {\"type\":\"MY_COURSES\",\"title\":\"My courses\",\"position\":1}",
                "courses {\"id\":\"1\",\"courseName\":\"Algebra\",\"courseSlug\":\"algebra\",\"price\":\"500\",\"expiryDate\":\"2031-03-10\"}",
                "courses {\"id\":\"2\",\"courseName\":\"Geometry\",\"courseSlug\":\"geometry\",\"price\":\"300\"}",
                "purchases {\"userid\":\"7\",\"itemid\":\"1\",\"itemtypeid\":\"1\"}",
                "purchases {\"userid\":\"8\",\"itemid\":\"2\",\"itemtypeid\":\"1\"}");
    }

    @Test
    public void theTabListsTheUsersCoursesAndSetsTheirRemindersAndTopics() {
        signIn("7");
        MainActivity activity = main();
        openTab(activity, R.id.bottom_nav_my_courses);
        // Only "Algebra" shows, since the purchase rows are matched on the signed-in user id.
        assertEquals(Collections.singletonList("Algebra"), rows(list(activity)));
        // The next scheduled alarm's PendingIntent must target the expiry receiver; course 1 is
        // the only listed course with an expiry date.
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(CourseExpiryNotificationReceiver.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Both expected topics carry the course slug "algebra", and the second also the course id
        // 1.
        assertTrue(FirebaseMessaging.getInstance().getTopics().containsAll(
                Arrays.asList("com.padhle-algebra", "com.padhle-algebra-room_1")));
    }

    @Test
    public void aUserWithoutCoursesSeesTheEmptyView() {
        signIn("9");
        MainActivity activity = main();
        openTab(activity, R.id.bottom_nav_my_courses);
        View empty = activity.findViewById(R.id.list_empty);
        // The load finishes later, so this waits until the empty view turns visible.
        settle(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_recycler).getVisibility());
    }

    @Test
    public void aRequestThatReachesNoServerEndsTheProgressAndShowsTheEmptyView() throws Exception {
        signIn("7");
        MainActivity activity = main();
        // The socket takes a free port and is closed at once, so that port has no listener;
        // api.url is set to it after main() has run but before the tab opens, so the tab's request
        // goes there.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        openTab(activity, R.id.bottom_nav_my_courses);
        View empty = activity.findViewById(R.id.list_empty);
        settle(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The failed request must also hide the progress, not leave it spinning over the empty
        // view.
        assertEquals(View.GONE, activity.findViewById(R.id.list_progress).getVisibility());
    }
}
