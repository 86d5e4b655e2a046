package us.zoom.proguard;

import android.view.View;

/**
 * A click on an entry of a context menu, by its position.
 */
public interface MenuClickListener {
    /**
     * The view is the clicked one; position picks the entry in its menu.
     */
    void onContextMenuClick(View view, int position);
}
