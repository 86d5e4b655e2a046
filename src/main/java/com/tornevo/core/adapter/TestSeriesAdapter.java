package com.tornevo.core.adapter;

import android.content.Context;

import com.tornevo.core.fragment.TestSeriesFragment;

/** The test-paper list of a test series; a paper's tap opens it through the fragment. */
public class TestSeriesAdapter {
    public Context context;
    public String courseId;
    public TestSeriesFragment fragment;
}
