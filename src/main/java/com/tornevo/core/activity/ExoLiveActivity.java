package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** Plays a live class's stream with quality selection (opened by HolderH with the stream's url and the class's extras). */
public class ExoLiveActivity extends CustomAppCompatActivity {
    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(ExoLiveActivity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }
}
