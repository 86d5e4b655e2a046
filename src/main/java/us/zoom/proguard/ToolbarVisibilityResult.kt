package us.zoom.proguard

/**
 * What the meeting toolbar is to do: [show] or hide, given whether it [wasVisible]; a hide may come from
 * entering drive mode or be delayed by [delayMillis], a show may come from a switch.
 */
data class ToolbarVisibilityResult(
    val show: Boolean,
    val wasVisible: Boolean,
    val isDriveEntrance: Boolean = false,
    val delayMillis: Long = 0,
    val fromSwitch: Boolean = false
)
