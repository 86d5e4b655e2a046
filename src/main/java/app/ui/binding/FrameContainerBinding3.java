/*
 * Keeps a linear-layout root, a FrameLayout stored as fragmentContainer and a nested
 * ContentBinding slot. The constructor only assigns them, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.async.ContentBinding;

/** Frame container binding. */
public final class FrameContainerBinding3 implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout fragmentContainer;
    public final ContentBinding adSlot;

    public FrameContainerBinding3(LinearLayout root, FrameLayout fragmentContainer, ContentBinding adSlot) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.adSlot = adSlot;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
