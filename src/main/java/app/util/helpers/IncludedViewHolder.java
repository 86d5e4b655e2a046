package app.util.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout of the player form.
 */
public final class IncludedViewHolder implements ViewBinding {
    @NonNull public final View rootView;

    public IncludedViewHolder(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
