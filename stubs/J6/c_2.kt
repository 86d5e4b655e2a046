package J6

import android.content.Context

/**
 * Stand-in for the download library's priority queue processor (not served from Maven Central): the
 * state one queue pass (TaskRunnable kind 6) reads. The library runs it; a() says whether it may go
 * on, d() schedules the next pass.
 */
abstract class c_2(
    @JvmField val A: Provider,
    @JvmField val B: Manager,
    @JvmField val C: NetworkInfo,
    @JvmField val D: Log,
    @JvmField val E: Coordinator,
    @JvmField val F: Any?,
    @JvmField var H: E6.h_2,
) {
    @JvmField val G = Any()
    @JvmField var K = 500L

    abstract fun a(): Boolean

    abstract fun d()

    /** The provider of stored downloads: its database (A). */
    class Provider(@JvmField val A: Any)

    /** The download manager: room for one more (a), running a download (i), starting one (m). */
    interface Manager {
        fun a(): Boolean

        fun i(id: Int): Boolean

        fun m(download: E6.a)
    }

    /** The network information: the context it asks (a). */
    class NetworkInfo(@JvmField val a: Context)

    /** The logger. */
    interface Log {
        fun a(message: String)
    }

    /** The listener coordinator: its main listener (C). */
    class Coordinator(@JvmField val C: Any)
}
