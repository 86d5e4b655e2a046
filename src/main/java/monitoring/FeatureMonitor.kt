package monitoring

/** A monitor switched on once the server enables its feature. */
object FeatureMonitor {
    @JvmField
    var enabled = false

    @JvmField
    var initialized = false

    /**
     * This only marks the monitor initialized; enabled stays as it was.
     */
    @JvmStatic
    fun initialize() {
        initialized = true
    }
}
