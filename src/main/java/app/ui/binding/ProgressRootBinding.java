/*
 * Binds a LinearLayout root that must contain a progress bar; bind checks for it and builds the
 * binding with variant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProgressRootBinding implements ViewBinding {
    // Identifies the layout variant this binding was created for
    public final int variant;
    public final LinearLayout rootView;

    /**
     * The variant is supplied by the caller; bind always passes 0.
     */
    public ProgressRootBinding(LinearLayout rootView2, int variant) {
        this.variant = variant;
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        // Every case returns the same root.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public static ProgressRootBinding bind(View rootView2) {
        // The ProgressBar is only checked for, not stored, so callers that need it must look it up
        // on the root themselves.
        if (((ProgressBar) ViewBindings.findChildViewById(rootView2, 2131366890)) != null) {
            return new ProgressRootBinding((LinearLayout) rootView2, 0);
        }
        // The message names the resource of the missing progress bar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(2131366890)));
    }
}
