package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

/**
 * A player screen that ActionDispatcher names; the tree holds none of its own code, and no screen
 * reaches its spinner handler, which therefore does nothing here.
 */
public class Exo2Activity extends CustomAppCompatActivity {
    /**
     * The item list comes first and the screen second here, which is the reverse of the
     * ExoActivity handler. Nothing is read, so a pick has no effect.
     */
    public static void onSpinnerItemSelected(ArrayList items, Exo2Activity activity,
            MaterialSpinner spinner, int position, long id, String item) {
    }
}
