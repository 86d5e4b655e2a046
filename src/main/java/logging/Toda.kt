package logging

/** Trace points of the expiry scheduler; the calls carry no message, so nothing is written. */
object Toda {
    /**
     * Empty body, so a call has no effect.
     */
    @JvmStatic
    fun dispatchAll() {
    }
}
