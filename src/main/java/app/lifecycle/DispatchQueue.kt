package app.lifecycle

/** Runs queued work while its lifecycle allows (the lifecycle library keeps its queue internal). */
class DispatchQueue {
    private val queue = ArrayDeque<Runnable>()

    /** Queues the work and runs everything queued. */
    fun enqueue(runnable: Runnable) {
        queue.addLast(runnable)
        // If a run enqueues again, that inner call drains the queue before this loop continues.
        while (queue.isNotEmpty()) queue.removeFirst().run()
    }
}
