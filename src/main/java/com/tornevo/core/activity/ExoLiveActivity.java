package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;

import java.util.ArrayList;
import java.util.List;

import app.dispatch3.ActionDispatcher;

/**
 * Plays a live class's stream (opened by HolderH with the stream's url, its quality and the class as "mainModel"):
 * the spinner lists the class's stream links by quality (ActionDispatcher kind 7), the one opened first selected.
 */
public class ExoLiveActivity extends CustomAppCompatActivity {
    /** The watermark overlay over the video, once the screen has laid it out. */
    public app.ui.binding.PlayerOverlayBinding binding;

    /**
     * This is null until onCreate has built the player and set the field.
     */
    public static app.ui.binding.PlayerOverlayBinding getBinding(ExoLiveActivity activity) {
        return activity.binding;
    }

    /** The overlay's fade started: no file says what the screen does then, so nothing more happens. */
    public static void onOverlayAnimated(ExoLiveActivity activity) {
    }

    public ClassPlayer classPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when a chat room's live message opens the screen, since that caller passes
        // only url and title. Then only the url is listed.
        AllRecordModel record = (AllRecordModel) getIntent().getSerializableExtra("mainModel");
        String url = getIntent().getStringExtra("url");
        ArrayList<String> qualities = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        if (record != null) {
            // Both lists are filled in the same order, so spinner position i always plays
            // urls.get(i).
            for (LiveStreamModel stream : record.getLiveStreamLinks()) {
                qualities.add(stream.getQuality());
                urls.add(stream.getPath());
            }
        }
        // A class without stream links plays its one link, at the stream's own quality
        if (!urls.contains(url)) {
            // The label and link are inserted at index 0 of both lists, so they stay aligned. For
            // example, [720p→a, 480p→b] opened with url c becomes [auto→c, 720p→a, 480p→b], and
            // playback starts at index 0.
            qualities.add(0, getString(R.string.quality_auto));
            urls.add(0, url);
        }
        // This index is never -1, because a url not in the list was inserted above. If the url
        // appears twice, the first match is used.
        classPlayer = new ClassPlayer(this, getIntent().getStringExtra("title"), qualities, urls, urls.indexOf(url),
                new ActionDispatcher(7, this, qualities));
        // the watermark over the video fades in and out (DelayedActionTask kind 5 on the player's timer)
        binding = new app.ui.binding.PlayerOverlayBinding(classPlayer.watermark);
        classPlayer.fadeWatermark(new app.billing.ui.DelayedActionTask(this, 5));
        // a stream that cannot be played says so; the dialog's button is this screen's (DialogClickDispatcher kind 6)
        classPlayer.sayWhenStreamFails(new support.net.DialogClickDispatcher(6));
    }

    /** A quality picked in the spinner: its stream plays. */
    public static void onSpinnerItemSelected(ExoLiveActivity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
        // The position is taken as an index into the urls list built in onCreate, which is aligned
        // with the spinner's qualities.
        activity.classPlayer.play(position);
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button only closes the dialog.
        dialog.dismiss();
    }
}
