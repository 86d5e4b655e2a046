/*
 * Wraps a single LinearLayout as a ViewBinding; the constructor stores it, and getRoot returns
 * that same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 1 views.
 */
public final class ItemSimpleBinding implements ViewBinding {
    
    public final LinearLayout root;

    public ItemSimpleBinding(LinearLayout root) {
        this.root = root;    }

    @Override
    public View getRoot() {
        return root;
    }

}
