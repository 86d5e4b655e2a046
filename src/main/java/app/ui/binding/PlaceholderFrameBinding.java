/*
 * Holds a LinearLayout root, a FrameLayout and a nested ContentBinding, all set only through the
 * constructor with no null checks. getRoot returns the stored root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;

public final class PlaceholderFrameBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameLayout;
    public final ContentBinding contentLayout;

    public PlaceholderFrameBinding(LinearLayout root, FrameLayout frameLayout, ContentBinding contentLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
