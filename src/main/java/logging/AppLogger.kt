package logging

/** Debug and info trace points; the calls carry no message, so nothing is written. */
object AppLogger {
    /**
     * Empty bodies, so these calls have no effect.
     */
    @JvmStatic
    fun debug() {
    }

    @JvmStatic
    fun info() {
    }
}
