package com.tornevo.core.activity;

import android.content.DialogInterface;

/** A screen that checks the user before a test. */
public class CheckActivity extends CustomAppCompatActivity {
    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        // Every button, whatever its which, just closes the dialog.
        dialog.dismiss();
    }
}
