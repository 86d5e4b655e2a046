package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included header of StatsDashboardBinding.
 */
public final class HeaderBinding implements ViewBinding {
    /**
     * The included header's root, the view getRoot hands back.
     */
    @NonNull public final View rootView;

    public HeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
