package app.request

/**
 * Stand-in for the download library's database wrapper: callers change the database's delegate
 * while holding [lock].
 */
class DownloadManager {
    @JvmField
    val lock = Any()

    @JvmField
    val database = Database()

    class Database {
        /** Told of the database's changes. */
        @JvmField
        var delegate: Any? = null
    }
}
