package us.zoom.proguard

/** Marks the span of a synchronize refresh, during which share source changes are not told. */
class SynchronizeInfoLocker {
    /**
     * A count, so nested runs stay locked until the outermost ends; finally unlocks even when the
     * block throws.
     */
    private var depth = 0

    fun isLocked(): Boolean = depth > 0

    fun runLocked(block: () -> Unit) {
        depth++
        try {
            block()
        } finally {
            depth--
        }
    }
}
