package app.dispatch2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included banner layout.
 */
public final class BannerAdapter implements ViewBinding {
    @NonNull public final View rootView;
    /** 0 for a plain banner; other kinds hold a marker view and a flag beside the root. */
    public final int kind;
    public final Object marker;
    public final boolean flag;
    /** The confirm action of a banner sheet (ViewClickListener kind 1). */
    public Object callback;

    public BannerAdapter(@NonNull View rootView) {
        this(0, rootView, null, false);
    }

    public BannerAdapter(int kind, @NonNull View rootView, Object marker, boolean flag) {
        this.kind = kind;
        this.rootView = rootView;
        this.marker = marker;
        this.flag = flag;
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
