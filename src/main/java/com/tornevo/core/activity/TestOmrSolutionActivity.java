package com.tornevo.core.activity;

import android.view.View;
import com.tornevo.core.model.TestOmrModel;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class TestOmrSolutionActivity extends CustomAppCompatActivity {
    public static void onSolutionClicked(TestOmrSolutionActivity activity, TestOmrModel omr, View view) {
    }
}
