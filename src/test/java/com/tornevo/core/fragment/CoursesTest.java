package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openTab;
import static testing.AppScreens.pickPlan;
import static testing.AppScreens.rows;
import static testing.AppScreens.settle;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.LocalBackend;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseSubscriptionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The COURSES tab lists every course, and picking a plan opens the course sheet and stores the
 * chosen plan.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    @Test
    public void theTabListsTheCoursesAndAPlanPickedOpensTheCoursesSheetWithThePlanKept() throws Exception {
        backend("bottom_navigation {\"type\":\"COURSES\",\"title\":\"Courses\",\"position\":1}",
                "courses {\"id\":\"42\",\"courseName\":\"Algebra\",\"price\":\"500\",\"subscriptionPlans\":[{\"rzp_plan_id\":\"plan_8\"}]}",
                "courses {\"id\":\"43\",\"courseName\":\"Geometry\",\"price\":\"300\",\"subscriptionPlans\":[{\"rzp_plan_id\":\"plan_8\"},{\"rzp_plan_id\":\"plan_9\"}]}",
                "configuration {\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\"}}");
        MainActivity activity = main();
        openTab(activity, R.id.bottom_nav_courses);
        RecyclerView list = list(activity);
        assertEquals(Arrays.asList("Algebra", "Geometry"), rows(list));
        // Row 1 is Geometry, and its second plan is plan_9, so the sheet and the stored plan must
        // both match that choice.
        Dialog sheet = pickPlan(list, 1, 1);
        assertTrue(sheet.isShowing());
        assertEquals("Geometry", ((TextView) sheet.findViewById(R.id.title_text)).getText().toString());
        // The chosen plan is kept as JSON under this key in the "padhle" preferences, and it must
        // read back as the plan that was tapped.
        assertEquals("plan_9", new Gson().fromJson(activity.getSharedPreferences("padhle", Context.MODE_PRIVATE)
                .getString("COURSE_SELECTED_SUBSCRIPTION_MODEL", null), CourseSubscriptionModel.class).getRzp_plan_id());
    }

    @Test
    public void aSwipeFetchesTheCoursesAgain() throws Exception {
        LocalBackend backend = backend("bottom_navigation {\"type\":\"COURSES\",\"title\":\"Courses\",\"position\":1}",
                "courses {\"id\":\"42\",\"courseName\":\"Algebra\"}");
        MainActivity activity = main();
        openTab(activity, R.id.bottom_nav_courses);
        assertEquals(Arrays.asList("Algebra"), rows(list(activity)));
        // Geometry has an empty parent_id and Triangles names 43 as its parent. Only Geometry is
        // expected as a new row after the refresh.
        backend.add("courses", "{\"id\":\"43\",\"courseName\":\"Geometry\",\"parent_id\":\"\"}");
        backend.add("courses", "{\"id\":\"44\",\"courseName\":\"Triangles\",\"parent_id\":\"43\"}");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.list_swipe);
        // Refreshing is set first, and then the layout's own listener is called directly. The wait
        // below ends only once the fragment clears the refreshing state.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        settle(() -> !swipe.isRefreshing());
        assertEquals(Arrays.asList("Algebra", "Geometry"), rows(list(activity)));
    }
}
