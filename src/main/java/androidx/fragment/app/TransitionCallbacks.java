package androidx.fragment.app;

import androidx.core.app.SharedElementCallback;

/** Reads a fragment's enter shared-element callback, which Fragment keeps to its own package. */
public final class TransitionCallbacks {
    /**
     * Has no instances; only the static accessor is meant to be called.
     */
    private TransitionCallbacks() {
    }

    public static SharedElementCallback enterTransitionCallback(Fragment fragment) {
        return fragment.getEnterTransitionCallback();
    }
}
