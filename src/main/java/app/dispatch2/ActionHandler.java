package app.dispatch2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included title layout; the holders that include it keep it beside their own views.
 */
public final class ActionHandler implements ViewBinding {
    @NonNull public final View rootView;
    /** The map a WebView's JavaScript results are kept in, by view description (TagStoreCallback). */
    public Object second;

    public ActionHandler(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActionHandler bindTitleLayout(@NonNull View view) {
        return new ActionHandler(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
