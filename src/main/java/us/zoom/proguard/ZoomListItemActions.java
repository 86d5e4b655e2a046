package us.zoom.proguard;

import android.view.View;

import java.util.List;

/**
 * Actions of a list item's context menu (its entries, the item's two texts and the caller's code).
 * No file defines what the entries do, so a click runs nothing.
 */
public final class ZoomListItemActions {
    /**
     * Private, so the class is never instantiated and only its static method is used.
     */
    private ZoomListItemActions() {
    }

    public static void onMenuItemClick(List items, String firstText, String secondText, int code, View view, int position) {
    }
}
