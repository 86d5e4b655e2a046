package tracking

/** Event tracking, switched on once the server enables its feature. */
object EventTracker {
    /**
     * Starts off and stays off until the server's feature switches it on.
     */
    @JvmField
    var enabled = false
}
