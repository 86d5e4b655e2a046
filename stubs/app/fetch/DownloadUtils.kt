package app.fetch

import download.DownloadInfo

/** Stand-in for the download library's request helpers (not served from Maven Central). */
object DownloadUtils {
    /** A ranged request for the download: its url and file, and the bytes from start to end. */
    class RangeRequest(
        @JvmField val url: String, @JvmField val file: String, @JvmField val headers: Map<String, String>,
        @JvmField val start: Long, @JvmField val end: Long, @JvmField val segment: Int,
    )

    @JvmStatic
    fun buildRequest(info: DownloadInfo, start: Long, end: Long, method: String?, segment: Int, attempts: Int): RangeRequest {
        val headers = HashMap(info.headers)
        headers["Range"] = if (end < 1) "bytes=$start-" else "bytes=$start-$end"
        return RangeRequest(info.url, info.file, headers, start, end, segment)
    }

    /** The file that keeps a slice's downloaded byte count, in the temporary folder. */
    @JvmStatic
    fun getSliceFilePath(id: Int, position: Int, tempDirectory: String): String = "$tempDirectory/$id.$position.txt"
}
