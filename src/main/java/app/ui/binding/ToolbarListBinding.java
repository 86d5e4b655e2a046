/*
 * Holds a toolbar, a linear container, an item list and an empty-state text under a linear root,
 * all taken from the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final RecyclerView itemList;
    public final TextView emptyText;
    public final LinearLayout container;
    public final LinearLayout root;

    /**
     * root and container share the LinearLayout type, so passing them in the wrong order compiles
     * and makes getRoot return the inner layout.
     */
    public ToolbarListBinding(
            LinearLayout root,
            Toolbar toolbar,
            LinearLayout container,
            RecyclerView itemList,
            TextView emptyText
                              ) {
        this.root = root;
        this.toolbar = toolbar;
        this.container = container;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }


    @Override
    public final View getRoot() {
        return root;
    }
}
