package com.tornevo.core.activity;

import android.view.View;
import android.widget.EditText;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity {
    /**
     * Kept because ViewClickListener refers to it; a call has no effect.
     */
    public static void onInputClicked(UpTeacherDetailsActivity activity, EditText input, View view) {
    }
}
