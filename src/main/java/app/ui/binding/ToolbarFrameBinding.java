/*
 * Keeps a screen's toolbar, item list, ad container and two linear layouts under a RelativeLayout
 * root, all taken from the constructor; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarFrameBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final RecyclerView itemList;
    public final FrameLayout adContainer;
    public final LinearLayout container;
    public final LinearLayout footer;

    /**
     * container and footer are both LinearLayout, so their order in the call alone decides which
     * field gets which. The parameter order also differs from the order in which the fields are
     * declared.
     */
    public ToolbarFrameBinding(
            RelativeLayout root,
            Toolbar toolbar,
            LinearLayout container,
            RecyclerView itemList,
            FrameLayout adContainer,
            LinearLayout footer
                               ) {
        this.root = root;
        this.toolbar = toolbar;
        this.container = container;
        this.itemList = itemList;
        this.adContainer = adContainer;
        this.footer = footer;
    }


    @Override
    public final View getRoot() {
        return root;
    }
}
