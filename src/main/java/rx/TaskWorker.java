package rx;

import disposables.DisposableHandle;

import java.util.concurrent.TimeUnit;

import tasks.PendingTask;

/** A worker of a task scheduler: runs tasks now or after a delay, until it is disposed. */
public abstract class TaskWorker {
    /** The wall-clock time in the given unit. */
    public static long now(TimeUnit unit) {
        // Millisecond resolution: asking for nanoseconds gives whole multiples of a million, and
        // coarser units truncate.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public abstract DisposableHandle scheduleDelayed(Runnable task, long delay, TimeUnit unit);

    public abstract void scheduleDirect(PendingTask task);

    public abstract void dispose();
}
