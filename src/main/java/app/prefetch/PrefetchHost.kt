package app.prefetch

/**
 * The lazy list's prefetch host (Compose keeps its own internal): the scheduler its requests go to
 * and what composes and measures one item ahead of time.
 */
class PrefetchHost(@JvmField val scheduler: Runnable, @JvmField val prefetch: (index: Int, constraints: Long) -> Unit)
