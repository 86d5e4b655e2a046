package app.core

import java.io.InputStream

// Stand-ins for the download library's core types (not served from Maven Central).

/** Told of downloads, as a list or a batch. */
fun interface DownloadCallbackList {
    fun dispatch(value: Any?)
}

/** A byte range of a parallel download as the progress reports carry it. */
class DownloadSlice {
    @JvmField var downloadId = 0
    @JvmField var slicePosition = 0
    @JvmField var downloadedBytes = 0L
    @JvmField var startByte = 0L
    @JvmField var endByte = 0L
}

/** A byte range of a parallel download as its worker reads it: its bytes so far are kept up to date. */
class FileSlice(@JvmField val id: Int, @JvmField val position: Int, @JvmField val startBytes: Long, @JvmField val endBytes: Long) {
    @JvmField var downloaded = 0L
}

/** A server's answer to one request: whether it succeeded and its body. */
class ServerResponse(@JvmField val successful: Boolean, @JvmField val byteStream: InputStream?)

/** Why a download was queued again. */
enum class DownloadReason { NEW, RETRY }
