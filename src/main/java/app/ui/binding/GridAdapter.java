package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included grid block of the detail screens.
 */
public final class GridAdapter implements ViewBinding {
    /**
     * The same view getRoot returns; this binding keeps no child views.
     */
    @NonNull public final View rootView;

    public GridAdapter(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
