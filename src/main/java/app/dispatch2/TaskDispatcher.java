package app.dispatch2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included slider block of the dashboard and detail screens.
 */
public final class TaskDispatcher implements ViewBinding {
    @NonNull public final View rootView;

    /**
     * This binding looks up no views; the slider block's root is the only view it holds.
     */
    public TaskDispatcher(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
