package com.tornevo.core.activity;

import android.content.DialogInterface;

/** Plays a recorded class in a web view. */
public class WebViewPlayerActivityNew extends CustomAppCompatActivity {
    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        // Only the dialog closes; the screen stays open.
        dialog.dismiss();
    }
}
