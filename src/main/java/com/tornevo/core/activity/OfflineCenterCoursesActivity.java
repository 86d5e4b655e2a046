package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class OfflineCenterCoursesActivity extends CustomAppCompatActivity {
    /**
     * The screen, input and view stay in the order ViewClickListener names them.
     */
    public static void onInputClicked(OfflineCenterCoursesActivity activity, EditText input, View view) {
    }
}
