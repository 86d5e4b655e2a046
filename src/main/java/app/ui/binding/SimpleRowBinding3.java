/*
 * Holds a minimal row's references as final public fields: a LinearLayout root, an inner
 * LinearLayout, one TextView and a ContentBinding. They are set once, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class SimpleRowBinding3 implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout linearLayout;
    public final TextView textView;
    public final ContentBinding content;

    /**
     * root and linearLayout are both LinearLayouts, so their argument order alone decides which
     * one getRoot returns.
     */
    public SimpleRowBinding3(LinearLayout root, LinearLayout linearLayout, TextView textView,
                             ContentBinding content) {
        this.root = root;
        this.linearLayout = linearLayout; this.textView = textView; this.content = content;
    }

    @Override
    public final View getRoot() { return root; }
}
