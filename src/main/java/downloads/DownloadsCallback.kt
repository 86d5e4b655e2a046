package downloads

/** Handed the result of a downloads query (a list of downloads) or a download event. */
interface DownloadsCallback {
    /**
     * downloads is a list for query results and an event object otherwise. It may be null.
     */
    fun handleDownloads(downloads: Any?)
}
