package com.tornevo.core.activity;

import android.view.View;
import com.tornevo.core.model.CourseModel;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {
    /**
     * The course and view are not read, so a click that reaches this handler has no effect.
     */
    public static void onCourseClicked(FitAppSliderCourseActivity activity, CourseModel course, View view) {
    }
}
