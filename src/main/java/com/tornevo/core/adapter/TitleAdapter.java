package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import java.util.List;
import java.util.function.Function;

/** Lists items by their titles (classes, chat rooms); a row's tap goes to the click listener the screen gives its item. */
public class TitleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items;
    private final Function<T, String> title;
    private final Function<T, View.OnClickListener> onClick;

    public TitleAdapter(List<T> items, Function<T, String> title, Function<T, View.OnClickListener> onClick) {
        this.items = items;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        row.setTextSize(18);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(title.apply(item));
        holder.itemView.setOnClickListener(onClick.apply(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
