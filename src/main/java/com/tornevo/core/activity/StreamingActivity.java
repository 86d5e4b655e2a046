package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** A special class's recorded links (opened by HolderH; the reduced class is in the saved string). */
public class StreamingActivity extends CustomAppCompatActivity {
    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(StreamingActivity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }
}
