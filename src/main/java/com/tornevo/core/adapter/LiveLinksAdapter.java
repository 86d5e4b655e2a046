package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;

import java.util.List;

/** Lists a live class's stream links by quality; a tap hands the stream to the provider. */
public class LiveLinksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LiveStreamModel> links;
    private final AllRecordModel recordModel;
    private final RootViewProvider provider;
    private final int padding;

    public LiveLinksAdapter(List<LiveStreamModel> links, AllRecordModel recordModel, RootViewProvider provider, int padding) {
        this.links = links;
        this.recordModel = recordModel;
        this.provider = provider;
        this.padding = padding;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Padding is given in dp and scaled to pixels: 8 at density 2.0 gives 16 px on every side.
        int px = (int) (padding * parent.getResources().getDisplayMetrics().density);
        view.setPadding(px, px, px, px);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveStreamModel link = links.get(position);
        ((TextView) holder.itemView).setText(link.getQuality());
        // The listener captures this row's link, so a tap reports the stream bound here together
        // with the class's record model.
        holder.itemView.setOnClickListener(v -> provider.onStreamSelected(link, recordModel));
    }

    @Override
    public int getItemCount() {
        return links.size();
    }
}
