package us.zoom.proguard

/** How the viewer shows the selected share: the standard viewer, or present mode for a user's share. */
sealed class ShareType {
    object Standard : ShareType()

    /**
     * Chosen only when a normal share source is selected.
     */
    object PresentMode : ShareType()
}
