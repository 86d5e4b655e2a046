package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.model.TestSeriesModel;

/**
 * The test-series screen: the papers of the series in the extra "series" (a test's page opens over them), else,
 * as the test-pass notification opens it, the test-series categories.
 */
public class TestSeriesActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a first start: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            String series = getIntent().getStringExtra("series");
            // With no "series" extra the categories are shown instead of a series' papers.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, series == null
                    ? new TestSeriesCategoriesFragment()
                    : TestSeriesFragment.of(new Gson().fromJson(series, TestSeriesModel.class))).commitNow();
        }
    }
}
