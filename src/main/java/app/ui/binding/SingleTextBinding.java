/*
 * Holds a ConstraintLayout root and one TextView kept as appTextServiceStartError, both set once
 * by the constructor; getRoot returns the root for display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
    public final TextView appTextServiceStartError;
    public final ConstraintLayout rootView;

    public SingleTextBinding(ConstraintLayout rootView2, TextView appTextServiceStartError2) {
        this.rootView = rootView2;
        this.appTextServiceStartError = appTextServiceStartError2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
