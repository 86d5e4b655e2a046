package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;

import api.ApiClient;
import app.dispatch3.ActionDispatcher;

/**
 * The featured courses (get/featuredcourselist): a course's click (ViewClickListener 8) opens its plan
 * picker, and the plan picked (ActionDispatcher 4) opens its payment sheet.
 */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only click kind 8 on this list sends a course's click to onCourseClicked below. Changing
        // the number sends the click elsewhere.
        setContentView(courseList(ApiClient.getInstance().getChannelApi().getFeaturedCourseList("0"), 8));
    }

    public static void onCourseClicked(ExampurStyleCourseActivity activity, CourseModel course, View view) {
        // Kind 4 carries this course with the dispatcher, because the picked plan alone does not
        // name its course when it reaches onPlanSelected.
        activity.showPlans(course, new ActionDispatcher(4, activity, course));
    }

    public static void onPlanSelected(ExampurStyleCourseActivity activity, CourseModel course, CourseSubscriptionModel plan) {
        activity.openPaymentSheet(course, plan);
    }
}
