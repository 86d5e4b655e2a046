package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static testing.AppScreens.backend;
import static testing.AppScreens.list;
import static testing.AppScreens.main;
import static testing.AppScreens.openDrawerItem;
import static testing.AppScreens.pickPlan;
import static testing.AppScreens.rows;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The course catalogues of the other styles (the drawer's Courses by category and Featured courses). */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensTest {
    @Test
    public void eachListsItsCoursesAndAPlanPickedOpensTheSheetOfThatCourse() throws Exception {
        // Only course 43 is featured. Each course has one plan, so pickPlan(courses, 0, 0) picks
        // the first row's only plan.
        backend("courses {\"id\":\"42\",\"courseName\":\"Algebra\",\"price\":\"500\",\"featured\":\"0\",\"subscriptionPlans\":[{\"rzp_plan_id\":\"plan_8\"}]}",
                "courses {\"id\":\"43\",\"courseName\":\"Physics\",\"price\":\"800\",\"featured\":\"1\",\"subscriptionPlans\":[{\"rzp_plan_id\":\"plan_9\"}]}",
                "configuration {\"basic\":{\"INTERESTED_PAYMENT_FLOW\":\"0\"}}");

        Activity categorized = openDrawerItem(main(), R.id.nav_courses_by_category);
        RecyclerView courses = list(categorized);
        // Courses by category lists both courses, in the backend's order.
        assertEquals(Arrays.asList("Algebra", "Physics"), rows(courses));
        // The sheet a plan opens is titled with the course of that row.
        assertEquals("Algebra", ((TextView) pickPlan(courses, 0, 0).findViewById(R.id.title_text)).getText().toString());

        Activity featured = openDrawerItem(main(), R.id.nav_featured_courses);
        courses = list(featured);
        // Featured courses keeps only rows with "featured":"1".
        assertEquals(Arrays.asList("Physics"), rows(courses));
        assertEquals("Physics", ((TextView) pickPlan(courses, 0, 0).findViewById(R.id.title_text)).getText().toString());
    }
}
