package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;

import api.ApiClient;
import app.dispatch3.ActionDispatcher;

/**
 * The course catalogue (get/courselist): a course's click (ViewClickListener 4) opens its plan
 * picker, and the plan picked (ActionDispatcher 2) opens its payment sheet.
 */
public class CourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 4 is this screen's ViewClickListener kind, apart from CategorizedCourseActivity's 3.
        setContentView(courseList(ApiClient.getInstance().getChannelApi().getAllCourses(), 4));
    }

    public static void onCourseClicked(CourseActivity activity, CourseModel course, View view) {
        // Kind 2 brings the picked plan back to onPlanSelected with this activity and course.
        activity.showPlans(course, new ActionDispatcher(2, activity, course));
    }

    public static void onPlanSelected(CourseActivity activity, CourseModel course, CourseSubscriptionModel plan) {
        activity.openPaymentSheet(course, plan);
    }
}
