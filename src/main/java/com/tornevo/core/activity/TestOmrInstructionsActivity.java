package com.tornevo.core.activity;

import android.view.View;
import app.ui.binding.CheckableItemBinding;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {
    public static void onItemClicked(TestOmrInstructionsActivity activity, CheckableItemBinding item, View view) {
    }
}
