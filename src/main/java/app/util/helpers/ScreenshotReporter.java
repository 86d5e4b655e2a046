package app.util.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an included layout that the dashboard, detail and media screens keep. The same name
 * stands for the sign-in SDK's view indexer as DelayedActionTask's screenshot kind reads it: the
 * indexed activity (a weak reference) and the handler of its UI thread.
 */
public final class ScreenshotReporter implements ViewBinding {
    /**
     * The included layout's root, which getRoot returns.
     */
    @NonNull public final View rootView;
    /**
     * Both start null and are untyped, so readers cast them.
     */
    public Object activityReference;
    public Object handler;

    public ScreenshotReporter(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** A screenshot that could not be taken or reported. */
    public static void logFailure() {
        // Only logs; nothing is rethrown to the caller.
        android.util.Log.e("ViewIndexer", "Failed to take screenshot.");
    }
}
