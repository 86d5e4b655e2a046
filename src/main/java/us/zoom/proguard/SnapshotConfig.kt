package us.zoom.proguard

/**
 * Settings of the annotation snapshots: whether the snapshot folder must be refreshed before the
 * next save (set when the folder setting changes).
 */
class SnapshotConfig private constructor() {
    /**
     * Volatile, so a change made on one thread is seen by readers on others.
     */
    @Volatile
    var refreshNeeded = false

    fun isRefreshNeeded(): Boolean = refreshNeeded

    companion object {
        private val instance = SnapshotConfig()

        @JvmStatic
        fun getInstance(): SnapshotConfig = instance
    }
}
