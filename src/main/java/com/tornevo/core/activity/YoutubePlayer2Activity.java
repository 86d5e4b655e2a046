package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/** A screen that push notifications open; the tree holds none of its own code. */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    // No screen reaches this handler (ActionDispatcher names it); it does nothing here.
    public static void onSpinnerItemSelected(ArrayList items, YoutubePlayer2Activity activity,
            MaterialSpinner spinner, int position, long id, String item) {
    }
}
