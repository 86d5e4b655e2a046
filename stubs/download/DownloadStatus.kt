package download

/** Stand-in for the download library's download states (the library is not served from Maven Central). */
enum class DownloadStatus { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }
