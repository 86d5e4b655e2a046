package com.tornevo.core.adapter;

/** A test-paper row of a test series. */
public class TestSeriesViewHolder {
    public TestSeriesAdapter adapter;
}
