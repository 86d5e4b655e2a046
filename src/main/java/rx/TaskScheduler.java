/*
 * Abstract scheduler contract: createWorker hands out task workers, and scheduleTask runs one task
 * after a delay and returns its Disposable.
 */
package rx;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** A scheduler of tasks: hands out workers and runs single tasks after a delay. */
public abstract class TaskScheduler {
    public abstract TaskWorker createWorker();

    public abstract Disposable scheduleTask(Runnable task, long delay, TimeUnit unit);
}
