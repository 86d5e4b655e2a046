package com.tornevo.core.adapter;

import app.binding.ScreenBinding;

/** A study-material row: its binding's second slot is the struck-through MRP. */
public class StudyMaterialViewHolder {
    public ScreenBinding binding;
}
