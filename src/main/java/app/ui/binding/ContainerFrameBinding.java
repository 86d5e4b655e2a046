/*
 * Groups a LinearLayout root, a FrameLayout container and a ContentBinding held as
 * progressIndicator into one ViewBinding. Every field is final and is set only by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 3 views.
 */
public final class ContainerFrameBinding implements ViewBinding {
    
    public final LinearLayout root;    public final FrameLayout container;    public final ContentBinding progressIndicator;

    public ContainerFrameBinding(LinearLayout root, FrameLayout container, ContentBinding progressIndicator) {
        this.root = root;        this.container = container;        this.progressIndicator = progressIndicator;    }

    @Override
    public View getRoot() {
        // Returns root, the outer LinearLayout, not the inner FrameLayout container.
        return root;
    }

}
