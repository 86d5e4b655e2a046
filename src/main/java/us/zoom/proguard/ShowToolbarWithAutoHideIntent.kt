package us.zoom.proguard

/** A request to show the meeting toolbar and auto-hide it after [delayMillis]. */
class ShowToolbarWithAutoHideIntent(private val delay: Long) {
    /**
     * The delay is stored as given; no range is checked here.
     */
    fun delayMillis(): Long = delay
}
