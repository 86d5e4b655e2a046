package us.zoom.proguard

/** Records app events by their numeric id in the log. */
object ZmEventTracker {
    private const val TAG = "ZmEventTracker"

    /**
     * Writes only an info log line, e.g. "event 12: opened".
     */
    @JvmStatic
    fun track(eventId: Int, detail: String) = ZmLog.info(TAG, "event %d: %s", eventId, detail)
}
