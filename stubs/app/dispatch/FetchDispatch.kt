package app.dispatch

import app.core.DownloadSlice
import download.DownloadInfo

/** Stand-in for the download library's listener (not served from Maven Central): told of slice progress. */
fun interface FetchListenerProxy {
    fun onSliceProgress(download: DownloadInfo, slice: DownloadSlice, totalSlices: Int)
}

/**
 * Stand-in for the download library's listener coordinator task (kind 3, "DownloadList"): tells the
 * coordinator, a Runnable, to hand the download list on.
 */
class NamedTask(@JvmField val kind: Int, @JvmField val coordinator: Any?, @JvmField val name: String) : Runnable {
    override fun run() {
        (coordinator as? Runnable)?.run()
    }
}
