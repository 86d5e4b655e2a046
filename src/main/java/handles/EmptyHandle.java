package handles;

import disposables.DisposableHandle;

/** The handle of a task that is already done or was never scheduled: nothing to dispose. */
public enum EmptyHandle implements DisposableHandle {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // Always disposed, and dispose may be called any number of times.
        return true;
    }
}
