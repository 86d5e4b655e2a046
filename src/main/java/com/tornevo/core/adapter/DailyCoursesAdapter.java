package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CaModel;

import app.billing.ui.TypefaceResolver;

import java.util.List;

/** Lists current-affairs items under a heading (e.g. "Daily") by title, each in the font it names. */
public class DailyCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<CaModel> items;
    private final String heading;
    private final Activity activity;
    public String token;

    public DailyCoursesAdapter(Context context, List<CaModel> items, String heading, Activity activity) {
        this.context = context;
        this.items = items;
        this.heading = heading;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare TextView is the whole row. The anonymous subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CaModel item = items.get(position);
        ((TextView) holder.itemView).setText(item.title);
        // A title written for a named font is shown in it
        if (item.font != null && !item.font.isEmpty()) {
            TypefaceResolver.applyTypeface(item.font, (TextView) holder.itemView, context);
        } else {
            ((TextView) holder.itemView).setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
