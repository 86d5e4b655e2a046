package com.tornevo.core.activity;

import android.view.View;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubscriptionModel;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class CourseActivity extends CustomAppCompatActivity {
    public static void onCourseClicked(CourseActivity activity, CourseModel course, View view) {
    }

    public static void onPlanSelected(CourseActivity activity, CourseModel course, CourseSubscriptionModel plan) {
    }
}
