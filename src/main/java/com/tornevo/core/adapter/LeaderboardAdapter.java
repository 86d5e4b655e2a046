package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/** The poll leaderboard: rank, name and score of each entry; empty rows show a dash. */
public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<?> entries;
    private final int columns;

    public LeaderboardAdapter(List<?> entries, int columns) {
        this.entries = entries;
        this.columns = columns;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object entry = entries.get(position);
        // Ranks start at one: position 0 shows "1. " and position 4 shows "5. ".
        String text = (position + 1) + ". ";
        // Only a Map entry gives a name and score; any other entry, null included, shows its rank
        // and a dash.
        if (entry instanceof Map) {
            text += ((Map<?, ?>) entry).get("name") + " " + ((Map<?, ?>) entry).get("score");
        } else {
            text += "-";
        }
        ((TextView) holder.itemView).setText(text);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
