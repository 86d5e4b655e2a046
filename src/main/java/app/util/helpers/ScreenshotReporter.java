package app.util.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout that the dashboard, detail and media screens keep.
 */
public final class ScreenshotReporter implements ViewBinding {
    @NonNull public final View rootView;

    public ScreenshotReporter(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
