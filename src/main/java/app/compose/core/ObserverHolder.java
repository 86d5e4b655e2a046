package app.compose.core;

import androidx.compose.runtime.RememberObserver;

/** A remembered value's slot: the observer that is told when it is remembered or forgotten. */
public final class ObserverHolder {
    /**
     * applyExit unwraps this to tell the observer it is forgotten.
     */
    public final RememberObserver observer;

    public ObserverHolder(RememberObserver observer) {
        this.observer = observer;
    }
}
