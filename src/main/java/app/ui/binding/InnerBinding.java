package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included row of RowHeaderBinding.
 */
public final class InnerBinding implements ViewBinding {
    /**
     * The included row's root, which getRoot returns as it is.
     */
    @NonNull public final View rootView;

    public InnerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
