package us.zoom.proguard

/** A request to hide the meeting toolbar after [delayMillis]. */
class DelayHideToolbarIntent(private val delay: Long) {
    /**
     * Milliseconds, passed through unchecked, so zero or negative values reach the receiver.
     */
    fun delayMillis(): Long = delay
}
