package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;

/** A study-material row: its binding's second slot is the struck-through MRP. */
public class StudyMaterialViewHolder extends RecyclerView.ViewHolder {
    public ScreenBinding binding;

    public StudyMaterialViewHolder(ScreenBinding binding) {
        // The item view is the binding's root, so the binding's views live inside this row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
