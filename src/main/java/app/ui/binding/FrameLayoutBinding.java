/*
 * Pairs a LinearLayout root with a FrameLayout and a nested ContentBinding; the constructor stores
 * all three and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ContentBinding content;

    /**
     * The fields are final, so these references cannot be replaced after construction.
     */
    public FrameLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
                              @NonNull ContentBinding content) {
        this.rootView = rootView;
        this.frame = frame;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
