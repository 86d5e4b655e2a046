package app.dispatch2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included page bar of the PDF page screen.
 */
public final class PageBinding implements ViewBinding {
    @NonNull public final View rootView;

    /**
     * This binding looks up no views; the page bar's root is the only view it holds.
     */
    public PageBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
