package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentBinding2;

/** A test-paper row of a test series. */
public class TestSeriesViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so a row can reach its adapter's fragment and course id.
     */
    public TestSeriesAdapter adapter;
    public final ContentBinding2 binding;

    public TestSeriesViewHolder(TestSeriesAdapter adapter, ContentBinding2 binding) {
        // The item view is the binding's root card.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
