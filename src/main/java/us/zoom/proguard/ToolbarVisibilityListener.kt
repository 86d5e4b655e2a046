package us.zoom.proguard

/** Told when the meeting toolbar is shown or hidden. */
interface ToolbarVisibilityListener {
    /**
     * isVisible is true when the toolbar is now shown.
     */
    fun onToolbarVisibilityChanged(isVisible: Boolean)
}
