package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included info block of the detail screens.
 */
public final class InfoAdapter implements ViewBinding {
    /**
     * The info block's root; getRoot returns this same view.
     */
    @NonNull public final View rootView;

    public InfoAdapter(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
