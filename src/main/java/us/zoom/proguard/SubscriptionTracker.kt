package us.zoom.proguard

/**
 * Tracks the subscription screen's events in the process log.
 */
object SubscriptionTracker {
    private const val TAG = "SubscriptionTracker"

    @JvmStatic
    fun trackSubscribe(isAnnual: Boolean) {
        // Logs "annual" for true and "monthly" for false.
        ZmLog.info(TAG, "subscribe clicked, plan=%s", if (isAnnual) "annual" else "monthly")
    }
}
