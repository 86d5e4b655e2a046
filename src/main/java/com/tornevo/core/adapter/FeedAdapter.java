package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseModel;

import java.util.List;

/** Lists the user's courses by name. */
public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<CourseModel> courses;

    public FeedAdapter(Activity activity, List<CourseModel> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(courses.get(position).getCourseName());
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
