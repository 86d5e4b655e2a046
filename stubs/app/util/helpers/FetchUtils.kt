package app.util.helpers

import java.io.File

/** Stand-in for the download library's file and time helpers (not served from Maven Central). */
object FetchUtils {
    /** The file at the path, its folders made. */
    @JvmStatic
    fun getFile(path: String): File = File(path).also { it.parentFile?.mkdirs() }

    /** Whether at least the interval (ms) lies between two System.nanoTime readings. */
    @JvmStatic
    fun hasIntervalElapsed(startNanos: Long, nowNanos: Long, intervalMillis: Long): Boolean =
        (nowNanos - startNanos) / 1_000_000 >= intervalMillis
}
