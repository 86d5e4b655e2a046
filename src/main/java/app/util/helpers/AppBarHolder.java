package app.util.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included app bar.
 */
public final class AppBarHolder implements ViewBinding {
    /**
     * The app bar's root, returned as is by getRoot.
     */
    @NonNull public final View rootView;

    public AppBarHolder(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
