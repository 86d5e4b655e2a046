package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;

import api.ApiClient;
import app.dispatch3.ActionDispatcher;

/**
 * The courses of a category, as its intent's string extras name it (get/courselist; from the
 * drawer, all of them): a course's click (ViewClickListener 3) opens its plan
 * picker, and the plan picked (ActionDispatcher 1) opens its payment sheet.
 */
public class CategorizedCourseActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 3 is this screen's ViewClickListener kind, apart from CourseActivity's 4, so the two
        // screens' clicks stay separate.
        setContentView(courseList(ApiClient.getInstance().getChannelApi().getFilteredCourseList(category()), 3));
    }

    /** The category's fields (e.g. exam_id) from the intent's string extras. */
    private java.util.Map<String, String> category() {
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        Bundle extras = getIntent().getExtras();
        // No extras gives an empty map. An extra that is not a string is put in as null.
        for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) {
            fields.put(key, extras.getString(key));
        }
        return fields;
    }

    public static void onCourseClicked(CategorizedCourseActivity activity, CourseModel course, View view) {
        // Kind 1 brings the picked plan back to onPlanSelected with this activity and course.
        activity.showPlans(course, new ActionDispatcher(1, activity, course));
    }

    public static void onPlanSelected(CategorizedCourseActivity activity, CourseModel course, CourseSubscriptionModel plan) {
        activity.openPaymentSheet(course, plan);
    }
}
