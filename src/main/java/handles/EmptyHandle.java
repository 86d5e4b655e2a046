/*
 * Singleton Disposable that always reports itself disposed; disposing it does nothing, however
 * often it is called.
 */
package handles;

import io.reactivex.rxjava3.disposables.Disposable;

/** The handle of a task that is already done or was never scheduled: nothing to dispose. */
public enum EmptyHandle implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
