package com.tornevo.core.activity;

import android.view.View;
import app.ui.binding.SearchListBinding;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class TestSeriesWithCategory extends CustomAppCompatActivity {
    public static void onSearchClicked(TestSeriesWithCategory activity, SearchListBinding binding, View view) {
    }

    public static void onCategorySelected(TestSeriesWithCategory activity, SearchListBinding binding, String category) {
    }
}
