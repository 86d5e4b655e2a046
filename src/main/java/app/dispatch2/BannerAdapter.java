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
    /** Kind 1: a native library found in an APK, open in zipFile at zipEntry; its finder's caller closes it. */
    public java.util.zip.ZipFile zipFile;
    public java.util.zip.ZipEntry zipEntry;

    public BannerAdapter(@NonNull View rootView) {
        // A plain banner: kind 0, no marker, flag false.
        this(0, rootView, null, false);
    }

    public BannerAdapter(int kind, boolean flag) {
        // This has no root view, so getRoot returns null here despite its @NonNull.
        this(kind, null, null, flag);
    }

    /**
     * Every constructor ends here, so kind, marker and flag never change after construction.
     */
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
