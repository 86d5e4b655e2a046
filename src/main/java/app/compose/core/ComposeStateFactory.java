package app.compose.core;

import androidx.compose.runtime.RememberObserver;

import app.fragment.ObserverRegistry;

/** What the slot-table operations share: the failed-check throw, group removal and the node flag. */
public final class ComposeStateFactory {
    private ComposeStateFactory() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Removes the writer's current group; the remembered values in its slots are forgotten. */
    public static void applyExit(Composer composer, ObserverRegistry manager) {
        for (Object slot : composer.removeCurrentGroup()) {
            // A slot may hold the observer itself or an ObserverHolder; any other value is passed
            // over.
            RememberObserver observer = slot instanceof ObserverHolder ? ((ObserverHolder) slot).observer
                    : slot instanceof RememberObserver ? (RememberObserver) slot : null;
            // remove succeeds only for a registered observer, so each observer hears onForgotten
            // at most once, and unregistered ones never hear it.
            if (observer != null && manager.observers.remove(observer)) {
                observer.onForgotten();
            }
        }
    }

    public static boolean isNode(int address, int[] groups) {
        return (groups[address * Composer.FIELDS] & Composer.NODE) != 0;
    }
}
