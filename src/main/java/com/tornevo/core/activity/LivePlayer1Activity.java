package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** Plays a recorded class's video (opened by HolderH with its url and the class's extras). */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(LivePlayer1Activity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
    }
}
