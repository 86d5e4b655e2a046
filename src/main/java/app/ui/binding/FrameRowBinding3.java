/*
 * Holds a linear root with an ad container frame and a ContentBinding object, all supplied by the
 * caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameRowBinding3 implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    /**
     * Holds a ContentBinding object rather than a widget.
     */
    public final ContentBinding emptyState;

    public FrameRowBinding3(
            LinearLayout root,
            FrameLayout adContainer,
            ContentBinding emptyState
                            ) {
        this.root = root;
        this.adContainer = adContainer;
        this.emptyState = emptyState;
    }


    @Override
    public final View getRoot() {
        return root;
    }
}
