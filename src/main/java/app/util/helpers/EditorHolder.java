package app.util.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included editor panel of the video editor.
 */
public final class EditorHolder implements ViewBinding {
    /**
     * The editor panel's root; getRoot returns this same view.
     */
    @NonNull public final View rootView;

    public EditorHolder(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
