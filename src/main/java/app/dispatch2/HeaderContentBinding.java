package app.dispatch2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included header of the home content screen.
 */
public final class HeaderContentBinding implements ViewBinding {
    @NonNull public final View rootView;

    /**
     * This binding looks up no views; the included layout's root is the only view it holds.
     */
    public HeaderContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
