package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Holder for a toolbar layout whose root is a LinearLayout. Callers construct it directly or through
 * {@link #bind}.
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

    /** Binds an included toolbar layout; the first missing child throws NullPointerException. */
    public static ToolbarBinding bind(View view) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.logoIcon;
            ImageView logoIcon = ViewBindings.findChildViewById(view, id);
            if (logoIcon != null) {
                return new ToolbarBinding((LinearLayout) view, toolbar, logoIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
