package us.zoom.proguard

/** The current status of each live phone call, as the call service reports it. */
class CallStatusNotifier private constructor() {
    /**
     * Every access locks this map, so reports may come from any thread.
     */
    private val statuses = HashMap<String, Int>()

    /**
     * A new call is stored like a status update: the latest status wins.
     */
    fun onNewCallGenerated(callId: String, status: Int) = onCallStatusUpdate(callId, status)

    fun onCallStatusUpdate(callId: String, status: Int) {
        synchronized(statuses) { statuses[callId] = status }
    }

    fun onCallTerminate(callId: String, reason: Int) {
        // reason is not kept. An unknown call id leaves the map unchanged.
        synchronized(statuses) { statuses.remove(callId) }
    }

    /** A successful hang-up of all calls ends every call. */
    fun onHangupAllCallsResult(success: Boolean) {
        // A failed hang-up leaves every status as it was.
        if (success) synchronized(statuses) { statuses.clear() }
    }

    companion object {
        /**
         * Created once, on first use, under a lock.
         */
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallStatusNotifier() }

        @JvmStatic
        fun getInstance(): CallStatusNotifier = sInstance
    }
}
