package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** A special class's recorded links (opened by HolderH; the reduced class is in the saved string). */
public class StreamingActivity extends CustomAppCompatActivity {
    /** The watermark overlay over the video, once the screen has laid it out. */
    public app.ui.binding.PlayerOverlayBinding binding;

    public static app.ui.binding.PlayerOverlayBinding getBinding(StreamingActivity activity) {
        return activity.binding;
    }

    /** The overlay's fade started: no file says what the screen does then, so nothing more happens. */
    public static void onOverlayAnimated(StreamingActivity activity) {
    }

    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(StreamingActivity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }
}
