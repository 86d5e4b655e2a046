package us.zoom.proguard

/** Starts a log line's builder with its first part. */
object StringBuilderUtils {
    /**
     * Returns a new builder on each call; the caller appends the later parts.
     */
    @JvmStatic
    fun create(start: String): StringBuilder = StringBuilder(start)
}
