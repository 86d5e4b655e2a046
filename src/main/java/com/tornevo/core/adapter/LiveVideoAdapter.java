package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AdapterFolderCourseChatModel;

import java.util.List;

import app.billing.ui.ActionClickListener;
import app.ui.binding.LinkViewHolder;

/**
 * The messages of a folder course's chat room: a live video's message has a Watch button (ActionClickListener
 * kind 1), and a live row's tap plays the stream through its listener.
 */
public class LiveVideoAdapter extends RecyclerView.Adapter<StreamViewHolder> {
    public PlaybackListener playbackListener;
    private final List<AdapterFolderCourseChatModel> messages;

    /** The screen that plays a live stream. */
    public interface PlaybackListener {
        void playLiveVideo(AdapterFolderCourseChatModel stream, int position);
    }

    public LiveVideoAdapter(List<AdapterFolderCourseChatModel> messages, PlaybackListener playbackListener) {
        this.messages = messages;
        this.playbackListener = playbackListener;
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        // Padding here is in raw pixels, not scaled by density.
        row.setPadding(32, 16, 32, 16);
        TextView message = new TextView(parent.getContext());
        Button watch = new Button(parent.getContext());
        watch.setText(R.string.watch_live);
        // Width 0 with weight 1 lets the message take all the width the Watch button leaves.
        row.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(watch);
        return new StreamViewHolder(row);
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        AdapterFolderCourseChatModel message = messages.get(position);
        // Child order is fixed in onCreateViewHolder: 0 is the message, 1 the Watch button.
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(message.getMessage());
        Button watch = (Button) row.getChildAt(1);
        // Only a message with a link gets a Watch button; GONE also gives its space back to the
        // text.
        watch.setVisibility(message.getLink() == null ? Button.GONE : Button.VISIBLE);
        // The listener is rebuilt on every bind, so a recycled button acts on this row's message.
        watch.setOnClickListener(new ActionClickListener(message, new LinkViewHolder(watch), this, holder, 1));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
