package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.dispatch3.ActionDispatcher;

/**
 * A special class's recorded links (opened by HolderH; the reduced class is in the saved string): the spinner
 * (ActionDispatcher kind 18) lists its download links, the first playing.
 */
public class StreamingActivity extends CustomAppCompatActivity {
    /** The watermark overlay over the video, once the screen has laid it out. */
    public app.ui.binding.PlayerOverlayBinding binding;

    /**
     * This returns null until onCreate has built the overlay.
     */
    public static app.ui.binding.PlayerOverlayBinding getBinding(StreamingActivity activity) {
        return activity.binding;
    }

    /** The overlay's fade started: no file says what the screen does then, so nothing more happens. */
    public static void onOverlayAnimated(StreamingActivity activity) {
    }

    public ClassPlayer classPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved string, "{}" parses to a record with no links and no title.
        AllRecordModel record = new Gson().fromJson(getSharedPreferences("padhle", MODE_PRIVATE)
                .getString(AppUtils.SAVED_STRING, "{}"), AllRecordModel.class);
        ArrayList<String> names = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        // Only non-empty links are kept, and names and urls stay index-aligned. Names count from 1
        // by links kept, so a lone second link is named link 1.
        for (String link : new String[] {record.getDownloadLink(), record.getDownloadLink2()}) {
            if (!AppUtils.isEmpty(link)) {
                names.add(getString(R.string.class_link, names.size() + 1));
                urls.add(link);
            }
        }
        classPlayer = new ClassPlayer(this, record.getTitle(), names, urls, 0, new ActionDispatcher(18, this, names));
        // the watermark over the video fades in and out (DelayedActionTask kind 7 on the player's timer)
        binding = new app.ui.binding.PlayerOverlayBinding(classPlayer.watermark);
        classPlayer.fadeWatermark(new app.billing.ui.DelayedActionTask(this, 7));
    }

    /** A link picked in the spinner: it plays. */
    public static void onSpinnerItemSelected(StreamingActivity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
        // The spinner position indexes the same lists, so it plays the matching url.
        activity.classPlayer.play(position);
    }
}
