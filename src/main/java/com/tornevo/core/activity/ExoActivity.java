package com.tornevo.core.activity;

import android.content.DialogInterface;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/**
 * A player screen that ActionDispatcher names; the tree holds none of its own code, and no screen
 * reaches its spinner handler, which therefore does nothing here.
 */
public class ExoActivity extends CustomAppCompatActivity {
    /** The watermark overlay over the video, once the screen has laid it out. */
    public app.ui.binding.PlayerOverlayBinding binding;

    /**
     * This returns the field as it stands. Nothing in this class assigns it, so callers get null
     * until something else sets it.
     */
    public static app.ui.binding.PlayerOverlayBinding getBinding(ExoActivity activity) {
        return activity.binding;
    }

    /** The overlay's fade started: no file says what the screen does then, so nothing more happens. */
    public static void onOverlayAnimated(ExoActivity activity) {
    }

    /**
     * The screen comes first and the item list second, which is the reverse of the Exo2Activity
     * handler. The position and item are ignored.
     */
    public static void onSpinnerItemSelected(ExoActivity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        // The button index is not read, so every button of the dialog does the same thing.
        dialog.dismiss();
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onSecondDialogClick(DialogInterface dialog, int which) {
        // As with the first dialog, the button index is ignored.
        dialog.dismiss();
    }
}
