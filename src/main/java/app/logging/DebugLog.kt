package app.logging

/** Debug log calls whose messages the release build dropped: they log nothing. */
object DebugLog {
    /**
     * Takes no arguments and returns at once.
     */
    @JvmStatic
    fun log() {}
}
