/*
 * TaskWorker that runs tasks on a given ScheduledExecutorService and tracks each one in a
 * CompositeDisposable. Disposing the worker disposes those tasks without shutting the executor
 * down.
 */
package scheduler;

import handles.EmptyHandle;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import plugins.ErrorHooks;

import rx.TaskWorker;

/** A worker on a shared executor; disposing it cancels only the tasks it scheduled. */
public final class ExecutorWorker extends TaskWorker {
    private final ScheduledExecutorService executor;
    private final CompositeDisposable tasks = new CompositeDisposable();

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Disposable scheduleDelayed(Runnable task, long delay, TimeUnit unit) {
        // A disposed worker schedules nothing and hands back the already disposed EmptyHandle.
        if (tasks.isDisposed()) {
            return EmptyHandle.INSTANCE;
        }
        ScheduledRunnable scheduled = new ScheduledRunnable(task, tasks);
        // The task is tracked before it is submitted, so the worker's dispose covers it from the
        // start.
        tasks.add(scheduled);
        try {
            // A delay of zero or less skips the delay queue and submits at once; scheduleDirect
            // relies on this.
            Future<?> future = delay <= 0L ? executor.submit(scheduled) : executor.schedule(scheduled, delay, unit);
            scheduled.setFuture(future);
            return scheduled;
        } catch (RejectedExecutionException rejected) {
            // A rejected task is untracked and reported through ErrorHooks, and the caller gets
            // EmptyHandle instead of a live handle.
            tasks.remove(scheduled);
            ErrorHooks.onError(rejected);
            return EmptyHandle.INSTANCE;
        }
    }

    @Override
    public void scheduleDirect(Runnable task) {
        scheduleDelayed(task, 0L, TimeUnit.NANOSECONDS);
    }

    @Override
    public void dispose() {
        tasks.dispose();
    }
}
