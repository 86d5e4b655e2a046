package us.zoom.proguard

/**
 * Work that a view inflated off the main thread leaves to run once the view is taken into an activity.
 */
fun interface AttachMainActivityCallback {
    /**
     * Runs when the view is taken into an activity, not when it is inflated.
     */
    fun execute()
}
