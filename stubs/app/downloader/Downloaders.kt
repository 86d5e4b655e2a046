package app.downloader

import android.os.Handler
import app.core.DownloadSlice
import app.core.ServerResponse
import app.delegate.FileDownloaderDelegate
import download.DownloadInfo
import download.DownloadRequest

// Stand-ins for the download library's downloaders (not served from Maven Central): the state that
// the worker kinds (WorkerRunnable 1 and 2) read and write. The library runs them.

/** The downloader's HTTP client. */
interface HttpDownloader {
    fun execute(request: Any?, interruptMonitor: Any?): ServerResponse?

    fun notifyRequestStarted(request: Any?)

    fun disconnect(response: ServerResponse)
}

/** The file the slices write into, at an offset. */
interface OutputResource {
    fun setWriteOffset(offset: Long)

    fun write(length: Int, buffer: ByteArray)
}

/** The downloader's log. */
interface FetchLogger {
    fun logDebug(message: String)

    fun logError(message: String, error: Exception)
}

/** One download split in byte ranges, each downloaded by its own worker. */
abstract class ParallelFileDownloader {
    abstract val tempDirectory: String
    abstract val httpDownloader: HttpDownloader
    abstract val interruptMonitor: Any?
    abstract val logger: FetchLogger
    abstract val totalSlices: Int
    @JvmField val lock = Any()
    @Volatile @JvmField var terminated = false
    @Volatile @JvmField var interrupted = false
    @JvmField var unknownLength = false
    @JvmField var outputResource: OutputResource? = null
    @JvmField var downloadedBytes = 0L
    @JvmField var delegate: FileDownloaderDelegate? = null
    @JvmField var failure: Exception? = null

    abstract fun downloadInfo(): DownloadInfo

    abstract fun onSliceDone()
}

/** A download's file downloader, told of its progress through its delegate. */
interface FileDownloader : Runnable {
    fun setDelegate(delegate: FileDownloaderDelegate)
}

/** The downloads running now and the parts that start them. */
abstract class DownloadManager {
    @JvmField val lock = Any()
    @JvmField val currentDownloads = HashMap<Int, FileDownloader?>()
    abstract val downloadInfoUpdater: Any
    abstract val listenerProvider: ListenerProvider
    abstract val coordinator: Coordinator
    abstract val logger: FetchLogger
    abstract val groupInfoProvider: GroupInfoProvider
    abstract val listenerCoordinator: ListenerCoordinator?

    abstract fun createFileDownloader(download: DownloadRequest): FileDownloader

    abstract fun removeDownloadMappings(download: DownloadRequest)

    class ListenerProvider(@JvmField val listener: Any?)

    interface Coordinator {
        fun addFileDownloader(id: Int, downloader: FileDownloader)
    }

    fun interface GroupInfoProvider {
        fun clean()
    }

    class ListenerCoordinator(@JvmField val handler: Handler)
}
