package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.tornevo.core.utils.UserPrefs;

/**
 * What the class player screens share (ExoLiveActivity, LivePlayer1Activity, StreamingActivity): the class's title,
 * a spinner of its links by name, whose pick goes to the screen's ActionDispatcher kind and back to {@link #play},
 * and the video (ExoPlayer) playing the link picked. The player is released with the screen.
 */
public final class ClassPlayer implements DefaultLifecycleObserver {
    /**
     * Built in the constructor and released in onDestroy; not to be used after the screen is
     * destroyed.
     */
    public final ExoPlayer player;
    public final MaterialSpinner links;
    public final ArrayList<String> names;
    private final List<String> urls;
    /** The watermark over the video: the signed-in user's id. */
    public final TextView watermark;
    private Timer timer;
    private final CustomAppCompatActivity activity;

    /**
     * names and urls are matched by position, so selected must be a valid index into both.
     */
    public ClassPlayer(CustomAppCompatActivity activity, String title, ArrayList<String> names, List<String> urls, int selected,
                       MaterialSpinner.OnItemSelectedListener listener) {
        this.names = names;
        this.urls = urls;
        this.activity = activity;
        // The layout is set first, since every view below is looked up in it.
        activity.setContentView(R.layout.class_player);
        ((TextView) activity.findViewById(R.id.class_player_title)).setText(title);
        player = new ExoPlayer.Builder(activity).build();
        player.setVideoSurfaceView((SurfaceView) activity.findViewById(R.id.class_player_video));
        links = activity.findViewById(R.id.class_player_links);
        links.setItems(names);
        links.setSelectedIndex(selected);
        links.setOnItemSelectedListener(listener);
        watermark = activity.findViewById(R.id.class_player_watermark);
        watermark.setText(UserPrefs.getInstance().getUserId());
        // Observing the lifecycle ties the player's release and the timer's cancel to the screen's
        // onDestroy.
        activity.getLifecycle().addObserver(this);
        // The chosen link starts playing at once, before any pick in the spinner.
        play(selected);
    }

    /** Plays the link at that position of the spinner. */
    public void play(int position) {
        // Replaces whatever was playing. A position outside urls throws.
        player.setMediaItem(MediaItem.fromUri(urls.get(position)));
        player.prepare();
        player.play();
    }

    /** A stream that cannot be played (no network, a dead link) is told in a dialog whose button is the screen's. */
    public void sayWhenStreamFails(DialogInterface.OnClickListener button) {
        // Each call adds one more listener, so two calls show two dialogs for one error.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                new AlertDialog.Builder(activity).setMessage(R.string.stream_failed).setPositiveButton(android.R.string.ok, button).show();
            }
        });
    }

    /** Runs the screen's overlay task (the watermark's fade) on the player's timer, which stops with the screen. */
    public void fadeWatermark(TimerTask overlayTask) {
        // A daemon timer never holds the process open. The task runs once, at once, on the timer's
        // own thread, not the main thread.
        timer = new Timer(true);
        timer.schedule(overlayTask, 0);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Without an overlay task there is no timer to cancel.
        if (timer != null) {
            timer.cancel();
        }
        player.release();
    }
}
