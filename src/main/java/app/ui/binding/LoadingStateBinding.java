package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included loading state of WebDetailBinding.
 */
public final class LoadingStateBinding implements ViewBinding {
    /**
     * The loading state's root; getRoot hands back this view.
     */
    @NonNull public final View rootView;

    public LoadingStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
