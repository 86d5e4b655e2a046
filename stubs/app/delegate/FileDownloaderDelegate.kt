package app.delegate

import app.core.DownloadSlice
import app.dispatch.FetchListenerProxy
import download.DownloadInfo

/**
 * Stand-in for the download library's downloader delegate (not served from Maven Central): a slice's
 * progress goes to the listener.
 */
class FileDownloaderDelegate(@JvmField val downloadInfoUpdater: Any, @JvmField val listener: FetchListenerProxy) {
    fun onSliceProgress(download: DownloadInfo, slice: DownloadSlice, totalSlices: Int) {
        listener.onSliceProgress(download, slice, totalSlices)
    }
}
