/*
 * Holds a RelativeLayout root, a FrameLayout kept in deviceBase, and a nested toolbar binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameContainerBinding5 implements ViewBinding {
    public final FrameLayout deviceBase;
    public final ContentBinding deviceDetailToolbar;
    public final RelativeLayout rootView;

    /**
     * The frameDetail argument is stored in the deviceBase field; getRoot returns the
     * RelativeLayout.
     */
    public FrameContainerBinding5(RelativeLayout rootView, FrameLayout frameDetail, ContentBinding deviceDetailToolbar2) {
        this.rootView = rootView;
        this.deviceBase = frameDetail;
        this.deviceDetailToolbar = deviceDetailToolbar2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
