package us.zoom.zapp.misc;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dialogs of the basic-mode UI.
 */
public final class BasicModeUIMgr {
    /**
     * Static helpers only; never instantiated.
     */
    private BasicModeUIMgr() {
    }

    /** A dialog button that only closes its dialog. */
    public static void b(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
