/*
 * Holds a LinearLayout root, a FrameLayout and a nested ContentBinding. With no factory method
 * here, every reference comes from whoever calls the constructor, which checks none of them for
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;

public final class FrameHostBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameLayout;
    public final ContentBinding contentLayout;

    public FrameHostBinding(LinearLayout root, FrameLayout frameLayout, ContentBinding contentLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
