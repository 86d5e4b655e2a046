package app.work.runner

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/** A worker's request for its foreground info (WorkManager keeps its own private): the worker and the future it answers. */
class ForegroundRunnable(@JvmField val worker: ListenableWorker, @JvmField val future: SettableFuture<Void>)

/** Runs tasks one after another on an executor (WorkManager keeps its own private). */
class SerialTaskExecutor(private val executor: java.util.concurrent.Executor) {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    fun execute(task: Runnable) {
        tasks.addLast(task)
        // Starts a task only when none is running; otherwise it waits its turn.
        if (active == null) scheduleNext()
    }

    /** Starts the next queued task, if any. */
    @Synchronized
    fun scheduleNext() {
        // Null on an empty queue, which marks the executor idle for the next execute.
        active = tasks.removeFirstOrNull()
        active?.let { executor.execute(support.net.WorkerRunnable(23, this, it)) }
    }
}
