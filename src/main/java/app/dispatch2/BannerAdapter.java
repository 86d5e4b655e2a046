package app.dispatch2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included banner layout.
 */
public final class BannerAdapter implements ViewBinding {
    @NonNull public final View rootView;

    public BannerAdapter(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BannerAdapter bind(@NonNull View view) {
        return new BannerAdapter(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
