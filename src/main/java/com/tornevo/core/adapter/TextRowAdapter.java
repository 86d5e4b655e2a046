package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.function.Function;

/** A list whose rows show one text each (the item's label); a row's tap goes to the click listener made for its item. */
public class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items;
    private final Function<T, String> label;
    private final Function<T, View.OnClickListener> onTap;

    public TextRowAdapter(List<T> items, Function<T, String> label, Function<T, View.OnClickListener> onTap) {
        this.items = items;
        this.label = label;
        this.onTap = onTap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding is in raw pixels, not scaled by density.
        row.setPadding(32, 24, 32, 24);
        row.setTextSize(18);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView).setText(label.apply(item));
        // The listener is made from the item on each bind, so a recycled row never keeps another
        // item's tap; a null listener just removes the old one.
        holder.itemView.setOnClickListener(onTap.apply(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
