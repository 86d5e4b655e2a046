package com.tornevo.core.activity;

import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * What the class player screens share (ExoLiveActivity, LivePlayer1Activity, StreamingActivity): the class's title,
 * a spinner of its links by name, whose pick goes to the screen's ActionDispatcher kind and back to {@link #play},
 * and the video (ExoPlayer) playing the link picked. The player is released with the screen.
 */
public final class ClassPlayer implements DefaultLifecycleObserver {
    public final ExoPlayer player;
    public final MaterialSpinner links;
    public final ArrayList<String> names;
    private final List<String> urls;

    public ClassPlayer(CustomAppCompatActivity activity, String title, ArrayList<String> names, List<String> urls, int selected,
                       MaterialSpinner.OnItemSelectedListener listener) {
        this.names = names;
        this.urls = urls;
        activity.setContentView(R.layout.class_player);
        ((TextView) activity.findViewById(R.id.class_player_title)).setText(title);
        player = new ExoPlayer.Builder(activity).build();
        player.setVideoSurfaceView((SurfaceView) activity.findViewById(R.id.class_player_video));
        links = activity.findViewById(R.id.class_player_links);
        links.setItems(names);
        links.setSelectedIndex(selected);
        links.setOnItemSelectedListener(listener);
        activity.getLifecycle().addObserver(this);
        play(selected);
    }

    /** Plays the link at that position of the spinner. */
    public void play(int position) {
        player.setMediaItem(MediaItem.fromUri(urls.get(position)));
        player.prepare();
        player.play();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        player.release();
    }
}
