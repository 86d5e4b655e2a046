package lifecycle

/** Says whether what it observes is available here. */
interface StateObserver {
    /**
     * False means what it observes is not available on this device.
     */
    fun isSupported(): Boolean
}
