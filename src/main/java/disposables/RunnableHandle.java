/*
 * Disposable that wraps a Runnable and runs it at most once.
 */
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/** A handle that runs its action once, on the first dispose. */
public final class RunnableHandle implements Disposable {
    private final Runnable action;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public RunnableHandle(Runnable action) {
        this.action = action;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first of several concurrent dispose calls run the action,
        // and isDisposed turns true before the action finishes.
        if (disposed.compareAndSet(false, true)) {
            action.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
