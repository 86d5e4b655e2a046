/*
 * Queues prefetch measurement requests on the attached host's scheduler and returns a handle for
 * each; with no host, it returns EmptyPrefetchHandle. The scheduled flag means the scheduler is
 * posted to its view only once while the flag stays set, however many requests arrive.
 */
package app.lazylist

import app.prefetch.PrefetchHost
import kotlin.jvm.functions.Function1

class MeasureCoordinator(
    val callback: Function1<*, *>
) {
    var host: PrefetchHost? = null
    val events = PrefetchStats()

    fun schedule(
        index: Int,
        constraints: Long
    ): PrefetchHandle {
        val host = this.host
        if (host != null) {
            val measurement = PrefetchRequest(
                host,
                index,
                constraints,
                events,
            )
            val scheduler = host.scheduler as PrefetchScheduler
            scheduler.requests.add(measurement)

            if (!scheduler.scheduled) {
                scheduler.scheduled = true
                scheduler.view.post(scheduler)
            }

            return measurement
        }
        return EmptyPrefetchHandle
    }
}
