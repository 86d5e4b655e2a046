/*
 * Holds a row header's references as final public fields: a RelativeLayout root, an InnerBinding,
 * an ImageView and a TextView. They are set once by the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowHeaderBinding implements ViewBinding {

    public final RelativeLayout root;

    public final InnerBinding inner;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Stores the four arguments unchanged, with no null checks.
     */
    public RowHeaderBinding(RelativeLayout root, InnerBinding inner, ImageView imageView, TextView textView) {
        this.root = root;
        this.inner = inner; this.imageView = imageView; this.textView = textView;
    }

    @Override
    public final View getRoot() { return root; }
}
