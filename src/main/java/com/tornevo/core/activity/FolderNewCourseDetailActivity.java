package com.tornevo.core.activity;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/** A screen that push notifications open; the tree holds none of its own code. */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {

    /** The click handler that ViewClickListener names; no screen reaches it, so it does nothing here. */
    public static void onCourseClicked(FolderNewCourseDetailActivity activity, CourseModel course, View view) {
    }
}
