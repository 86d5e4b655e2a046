package com.tornevo.core.activity;

import android.content.DialogInterface;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** Plays a live class's stream with quality selection (opened by HolderH with the stream's url and the class's extras). */
public class ExoLiveActivity extends CustomAppCompatActivity {
    /** The watermark overlay over the video, once the screen has laid it out. */
    public app.ui.binding.PlayerOverlayBinding binding;

    public static app.ui.binding.PlayerOverlayBinding getBinding(ExoLiveActivity activity) {
        return activity.binding;
    }

    /** The overlay's fade started: no file says what the screen does then, so nothing more happens. */
    public static void onOverlayAnimated(ExoLiveActivity activity) {
    }

    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(ExoLiveActivity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
