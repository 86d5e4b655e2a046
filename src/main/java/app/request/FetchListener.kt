package app.request

import download.DownloadRequest

/** Told whether a fetch of [DownloadRequest] succeeded. */
fun interface FetchListener {
    /**
     * success tells whether fetching request worked.
     */
    fun onResult(success: Boolean, request: DownloadRequest)
}
