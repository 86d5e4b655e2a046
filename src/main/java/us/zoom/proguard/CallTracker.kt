package us.zoom.proguard

/** Tracks the phone calls the native core generated: each call id with its status when it was generated. */
class CallTracker private constructor() {
    /**
     * Keeps insertion order. A repeated call id keeps its first place but takes the newer status.
     * Nothing is ever removed.
     */
    private val generated = LinkedHashMap<String, Int>()

    fun onNewCallGenerated(callId: String, status: Int) {
        synchronized(generated) { generated[callId] = status }
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallTracker() }

        @JvmStatic
        fun getInstance(): CallTracker = sInstance
    }
}
