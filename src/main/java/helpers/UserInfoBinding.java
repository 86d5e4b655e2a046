package helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included user-info row of the lesson screens.
 */
public final class UserInfoBinding implements ViewBinding {
    /**
     * The included row's root, and what getRoot returns.
     */
    @NonNull public final View rootView;

    public UserInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
