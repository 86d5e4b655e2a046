/*
 * Groups a linear-layout root, a FrameLayout for content and a nested ContentBinding slot. getRoot
 * exposes the linear layout as the binding's outermost view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;

/** Frame container binding. */
public final class FrameAdBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout contentFrame;
    public final ContentBinding adSlot;

    public FrameAdBinding(LinearLayout root, FrameLayout contentFrame, ContentBinding adSlot) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.adSlot = adSlot;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
