package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a toolbar layout whose root is a LinearLayout. Callers construct it directly, and no
 * view is checked for null.
 */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar toolbar;
    public final LinearLayout rootView;
    public final ImageView logoIcon;

    public ToolbarBinding(LinearLayout linearLayout, Toolbar toolbar2, ImageView imageView) {
        this.rootView = linearLayout;
        this.toolbar = toolbar2;
        this.logoIcon = imageView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
