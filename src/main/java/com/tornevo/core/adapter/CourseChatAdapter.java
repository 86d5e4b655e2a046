package com.tornevo.core.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/** The study-material list of a course; its rows read the currency sign from its activity. */
public abstract class CourseChatAdapter extends RecyclerView.Adapter<StudyMaterialViewHolder> {
    /**
     * Rows read the currency sign from this activity, so it must be set before rows bind.
     */
    public Activity activity;
}
