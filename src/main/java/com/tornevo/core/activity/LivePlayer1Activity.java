package com.tornevo.core.activity;

import android.os.Bundle;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.R;

import java.util.ArrayList;
import java.util.Collections;

import app.dispatch3.ActionDispatcher;

/** Plays a recorded class's video (opened by HolderH with its url and the class's extras); its spinner (ActionDispatcher kind 9) lists its link. */
public class LivePlayer1Activity extends CustomAppCompatActivity {
    public ClassPlayer classPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is one label and one url, both at index 0, so the spinner's only item plays the
        // url.
        ArrayList<String> links = new ArrayList<>(Collections.singletonList(getString(R.string.quality_auto)));
        // The label list is a mutable ArrayList handed to the dispatcher, while the url list is a
        // fixed singleton. A missing url extra is passed on as null.
        classPlayer = new ClassPlayer(this, getIntent().getStringExtra("title"), links,
                Collections.singletonList(getIntent().getStringExtra("url")), 0, new ActionDispatcher(9, this, links));
    }

    /** A link picked in the spinner: it plays. */
    public static void onSpinnerItemSelected(LivePlayer1Activity activity, ArrayList items,
            MaterialSpinner spinner, int position, long id, String item) {
        // With a single label the position is always 0.
        activity.classPlayer.play(position);
    }
}
