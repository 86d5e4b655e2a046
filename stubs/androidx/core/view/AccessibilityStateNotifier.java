package androidx.core.view;

import android.view.View;

/**
 * Stand-in for AndroidX's package-private accessibility change notice: tells accessibility
 * services that a view's state of the given change type changed.
 */
public final class AccessibilityStateNotifier {
    private AccessibilityStateNotifier() {
    }

    public static void notifyChanged(int changeType, View view) {
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, changeType);
    }
}
