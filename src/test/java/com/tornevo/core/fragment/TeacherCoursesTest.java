package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.rows;
import static testing.AppScreens.settle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.LocalBackend;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The teacher's courses: from a course's plan picker (COURSES tab) to the teacher's screen. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCoursesTest {
    private static final String TAB = "bottom_navigation {\"type\":\"COURSES\",\"title\":\"Courses\",\"position\":1}";

    /**
     * Opens the COURSES tab and taps a row. The plan picker is then the latest dialog.
     */
    private static AlertDialog planPicker(MainActivity activity, int row) {
        openTab(activity, R.id.bottom_nav_courses);
        list(activity).getChildAt(row).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theTeachersScreenListsTheTeachersCoursesAndASwipeFetchesThemAgain() throws Exception {
        // Courses 1 and 3 belong to teacher 7 and course 2 to teacher 8. The teacher screen opened
        // from Algebra must list only teacher 7's courses.
        LocalBackend backend = backend(TAB, "courses {\"id\":\"1\",\"courseName\":\"Algebra\",\"teacher_id\":\"7\"}",
                "courses {\"id\":\"2\",\"courseName\":\"Physics\",\"teacher_id\":\"8\"}",
                "courses {\"id\":\"3\",\"courseName\":\"Geometry\",\"teacher_id\":\"7\"}");
        MainActivity activity = main();
        // The positive button opens the teacher's screen. The looper is idled so that posted work
        // runs before the started activity is read.
        planPicker(activity, 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        Activity teacher = Robolectric.buildActivity(TeacherDetailsActivity.class, opened).setup().get();
        assertEquals(Arrays.asList("Algebra", "Geometry"), rows(list(teacher)));

        backend.add("courses", "{\"id\":\"4\",\"courseName\":\"Trigonometry\",\"teacher_id\":\"7\"}");
        SwipeRefreshLayout swipe = teacher.findViewById(R.id.list_swipe);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        settle(() -> !swipe.isRefreshing());
        RecyclerView courses = list(teacher);
        assertEquals(Arrays.asList("Algebra", "Geometry", "Trigonometry"), rows(courses));
        // Record 1 is the second call to the teacher endpoint, the one from the swipe, and it must
        // still ask for teacher 7.
        assertEquals("7", backend.records("get/course_by_teacher_id").get(1).get("teacher_id"));
    }

    @Test
    public void aCourseWithoutATeacherOffersNoTeachersCourses() throws Exception {
        backend(TAB, "courses {\"id\":\"1\",\"courseName\":\"Algebra\"}");
        // With no teacher_id, the positive button is gone rather than only disabled.
        assertEquals(View.GONE, planPicker(main(), 0).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }
}
