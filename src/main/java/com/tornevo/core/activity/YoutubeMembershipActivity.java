package com.tornevo.core.activity;

import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.app.AlertDialog;

import com.tornevo.core.model.Item;

/**
 * A screen that ViewClickListener names; the tree holds none of its own code, and no screen reaches
 * its click handlers, which therefore do nothing here.
 */
public class YoutubeMembershipActivity extends CustomAppCompatActivity {
    /**
     * Kept because ViewClickListener names it. A call does nothing and leaves the dialog open.
     */
    public static void onDialogClicked(YoutubeMembershipActivity activity, AlertDialog dialog, View view) {
    }

    /**
     * Likewise, the popup stays as it is and the item is not used.
     */
    public static void onItemSelected(YoutubeMembershipActivity activity, PopupWindow popup, Item item) {
    }
}
