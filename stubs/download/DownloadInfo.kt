package download

/** Stand-in for the download library's download record (not served from Maven Central): what to fetch where. */
class DownloadInfo(@JvmField val url: String, @JvmField val file: String)
