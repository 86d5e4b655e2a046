package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the live-stream list; the tree holds none of its own code. */
public class StreamViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds only the row view; callers look up the row's children themselves.
     */
    public StreamViewHolder(View itemView) {
        super(itemView);
    }
}
