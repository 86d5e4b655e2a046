package download

import app.extras.ExtrasBundle

/**
 * Stand-in for the download library's download record (not served from Maven Central): what to fetch
 * where, with the request settings it was enqueued with.
 */
class DownloadInfo(@JvmField val url: String, @JvmField val file: String) : DownloadRequest() {
    @JvmField var id = 0
    @JvmField var namespace = ""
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
