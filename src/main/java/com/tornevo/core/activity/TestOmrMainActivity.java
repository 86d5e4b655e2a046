package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.TestPdfModel;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class TestOmrMainActivity extends CustomAppCompatActivity {
    public static void onSheetClicked(BottomSheetDialog sheet, TestOmrMainActivity activity, View view) {
    }

    public static void onPdfClicked(TestOmrMainActivity activity, TestPdfModel pdf, View view) {
    }

    /** A button of the screen's dialog closes the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
