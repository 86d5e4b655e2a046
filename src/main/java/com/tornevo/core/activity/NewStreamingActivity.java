package com.tornevo.core.activity;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A player screen that ActionDispatcher names; the tree holds none of its own code, and no screen
 * reaches its spinner handlers, which therefore do nothing here.
 */
public class NewStreamingActivity extends CustomAppCompatActivity {
    /**
     * The screen, items and spinner come in the order ActionDispatcher names them; nothing runs
     * here.
     */
    public static void onSpinnerItemSelected(ArrayList items, NewStreamingActivity activity,
            MaterialSpinner spinner, int position, long id, String item) {
    }

    /**
     * This one takes a List and an Object item, unlike the ArrayList and String above.
     */
    public static void onSpinnerOptionSelected(List items, NewStreamingActivity activity,
            MaterialSpinner spinner, int position, long id, Object item) {
    }
}
