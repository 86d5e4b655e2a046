/*
 * Abstract worker contract for running tasks now or after a delay, with a wall-clock helper.
 */
package rx;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** A worker of a task scheduler: runs tasks now or after a delay, until it is disposed. */
public abstract class TaskWorker {
    /** The wall-clock time in the given unit. */
    public static long now(TimeUnit unit) {
        // Converting to a coarser unit truncates, so 1500 ms in SECONDS gives 1.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public abstract Disposable scheduleDelayed(Runnable task, long delay, TimeUnit unit);

    public abstract void scheduleDirect(Runnable task);

    public abstract void dispose();
}
