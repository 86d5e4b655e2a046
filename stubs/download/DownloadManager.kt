package download

/** Stand-in for the download library's manager (not served from Maven Central): takes downloads to run. */
fun interface DownloadManager {
    fun enqueue(info: DownloadInfo)
}
