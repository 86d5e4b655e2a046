package app.queue

/** Stand-in for the download library's queue (not served from Maven Central): its waiting entries. */
class FetchQueue {
    @JvmField
    val entries: MutableList<Any?> = ArrayList()
}
