package us.zoom.proguard

/** A request to toggle the meeting toolbar; a shown toolbar auto-hides after [delayMillis]. */
class SwitchToolbarVisibilityIntent(private val delay: Long) {
    /**
     * The delay applies only when the toggle shows the toolbar.
     */
    fun delayMillis(): Long = delay
}
