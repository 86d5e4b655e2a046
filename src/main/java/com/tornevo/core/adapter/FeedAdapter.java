package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;

import java.util.List;

import app.scroll.ViewClickListener;

/** Lists courses by name; on a screen that takes course clicks, a row hands its click to ViewClickListener(clickIdx). */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<CourseModel> courses;
    /**
     * Null means rows take no clicks.
     */
    private final Integer clickIdx;

    public FeedAdapter(Activity activity, List<CourseModel> courses) {
        this(activity, courses, null);
    }

    public FeedAdapter(Activity activity, List<CourseModel> courses, Integer clickIdx) {
        this.activity = activity;
        this.courses = courses;
        this.clickIdx = clickIdx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        // Padding is in pixels, and the text size is in sp, as setTextSize(float) takes it.
        row.setPadding(32, 24, 32, 24);
        row.setTextSize(18);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(courses.get(position).getCourseName());
        // clickIdx is fixed for the adapter, so either every row gets a listener or none does. A
        // recycled row needs no reset.
        if (clickIdx != null) {
            // A new listener on each bind replaces the one a recycled row held for another course.
            holder.itemView.setOnClickListener(new ViewClickListener(clickIdx, activity, courses.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
