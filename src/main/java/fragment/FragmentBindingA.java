package fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included fragment container of the chat input and dashboard.
 */
public final class FragmentBindingA implements ViewBinding {
    /**
     * The included layout's root, and what getRoot returns.
     */
    @NonNull public final View rootView;

    public FragmentBindingA(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
