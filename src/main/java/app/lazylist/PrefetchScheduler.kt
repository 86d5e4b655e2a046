package app.lazylist

import android.view.View
import app.prefetch.PrefetchHost

/** A scheduled prefetch that the list may cancel (Compose keeps its own internal). */
interface PrefetchHandle {
    fun cancel()
}

/** The handle given when no host is attached: nothing to cancel. */
object EmptyPrefetchHandle : PrefetchHandle {
    /**
     * Nothing was scheduled, so cancelling has no effect.
     */
    override fun cancel() {}
}

/** How many items were prefetched. */
class PrefetchStats {
    @JvmField var prefetched = 0
}

/** One item to compose and measure ahead of time with the given constraints, unless cancelled first. */
class PrefetchRequest(
    private val host: PrefetchHost,
    private val index: Int,
    private val constraints: Long,
    private val stats: PrefetchStats,
) : PrefetchHandle {
    private var canceled = false

    override fun cancel() {
        canceled = true
    }

    fun execute() {
        // A request cancelled before its turn never prefetches and is not counted.
        if (canceled) return
        host.prefetch(index, constraints)
        stats.prefetched++
    }
}

/** Runs the queued requests on the view's thread, posted once per batch. */
class PrefetchScheduler(@JvmField val view: View) : Runnable {
    @JvmField val requests = ArrayList<PrefetchRequest>()
    @JvmField var scheduled = false

    override fun run() {
        scheduled = false
        // Each request is removed before it executes. Requests added during a run are taken in the
        // same loop, first in, first out.
        while (requests.isNotEmpty()) requests.removeAt(0).execute()
    }
}
