/*
 * Holds the views of a layout whose root is a LinearLayout. Each field is set once in the
 * constructor and never changed, and getRoot hands back that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class ContainerBinding2 implements ViewBinding {
    public final FrameLayout container;
    /**
     * Unlike the other two fields, this holds a ContentBinding object rather than a view.
     */
    public final ContentBinding loadingLayout;
    public final LinearLayout rootView;

    public ContainerBinding2(LinearLayout linearLayout, FrameLayout frameLayout, ContentBinding contentBinding) {
        this.rootView = linearLayout;
        this.container = frameLayout;
        this.loadingLayout = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
