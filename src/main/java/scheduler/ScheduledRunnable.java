/*
 * Wraps a task for an executor so it can be cancelled as a Disposable, keeping the submitted
 * future, or one of two marker futures, in one atomic slot. The executor's future arrives later
 * through setFuture, and run, setFuture and dispose race on that slot by compare-and-set. On
 * finishing, the wrapper leaves its optional parent group.
 */
package scheduler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import plugins.ErrorHooks;

/** A task submitted to an executor; disposing it cancels its future. Once run, it leaves its worker's tasks (parent). */
public final class ScheduledRunnable implements Runnable, Disposable {
    /**
     * Both markers are used only as identity tags in the slot and are never run.
     */
    private static final Future<?> FINISHED = new FutureTask<>(() -> null);
    private static final Future<?> DISPOSED = new FutureTask<>(() -> null);

    private final Runnable task;
    private final CompositeDisposable parent;
    private final AtomicReference<Future<?>> future = new AtomicReference<>();

    public ScheduledRunnable(Runnable task) {
        this(task, null);
    }

    public ScheduledRunnable(Runnable task, CompositeDisposable parent) {
        this.task = task;
        this.parent = parent;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable error) {
            ErrorHooks.onError(error);
        } finally {
            Future<?> current = future.get();
            if (current != DISPOSED) {
                // This uses compareAndSet rather than set, so a dispose that lands after the get
                // above keeps DISPOSED and isDisposed stays true.
                future.compareAndSet(current, FINISHED);
            }
            if (parent != null) {
                parent.delete(this);
            }
        }
    }

    public void setFuture(Future<?> submitted) {
        // A failed swap means run or dispose got there first. Only an earlier dispose cancels the
        // new future, and cancel(false) lets a running task finish.
        if (!future.compareAndSet(null, submitted) && future.get() == DISPOSED) {
            submitted.cancel(false);
        }
    }

    @Override
    public void dispose() {
        Future<?> current = future.getAndSet(DISPOSED);
        if (current != null && current != FINISHED && current != DISPOSED) {
            current.cancel(false);
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> current = future.get();
        return current == FINISHED || current == DISPOSED;
    }
}
