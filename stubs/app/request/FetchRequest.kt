package app.request

import app.extras.ExtrasBundle

/** Stand-in for the download library's request (not served from Maven Central): what to fetch where, and how. */
class FetchRequest(@JvmField val url: String, @JvmField val file: String) {
    @JvmField var groupId = 0
    @JvmField val headers = HashMap<String, String>()
    @JvmField var priority = 0
    @JvmField var networkType = E6.h_2.ALL
    @JvmField var enqueueAction = 0
    @JvmField var identifier = 0L
    @JvmField var downloadOnEnqueue = true
    @JvmField var extras = ExtrasBundle(HashMap())
    @JvmField var autoRetryMaxAttempts = 0
}

/** Stand-in for the download library's batch of downloads a callback is told of. */
class DownloadBatch(@JvmField val downloads: List<download.DownloadInfo>)
