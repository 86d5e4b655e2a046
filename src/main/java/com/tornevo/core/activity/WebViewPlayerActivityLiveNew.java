package com.tornevo.core.activity;

import android.content.DialogInterface;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** The web player of a token-protected class (opened by HolderH with its url and the class's extras). */
public class WebViewPlayerActivityLiveNew extends CustomAppCompatActivity {
    /** The watermark overlay over the video, once the screen has laid it out. */
    public app.ui.binding.PlayerOverlayBinding binding;

    /**
     * Static, so handlers holding only the screen can reach its overlay. It is null before the
     * screen lays it out.
     */
    public static app.ui.binding.PlayerOverlayBinding getBinding(WebViewPlayerActivityLiveNew activity) {
        return activity.binding;
    }

    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(WebViewPlayerActivityLiveNew activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        // Only the dialog closes; the screen stays open.
        dialog.dismiss();
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onSecondDialogClick(DialogInterface dialog, int which) {
        // The second dialog's buttons behave the same way and only close that dialog.
        dialog.dismiss();
    }
}
