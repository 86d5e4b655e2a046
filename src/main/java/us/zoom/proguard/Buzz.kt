package us.zoom.proguard

/** One run of the send chain, known by its id. */
interface Buzz {
    /**
     * Identifies the run in traces; DEFAULT logs exactly this value.
     */
    fun uuid(): String
}
