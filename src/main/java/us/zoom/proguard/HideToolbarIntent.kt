package us.zoom.proguard

/** Why the meeting toolbar is asked to hide: forced, entering drive mode, or auto-hide. */
sealed class HideToolbarIntent {
    /**
     * Each reason carries no data, so one shared object serves every request of that kind.
     */
    object ForceHide : HideToolbarIntent()
    object DriveEntrance : HideToolbarIntent()
    object AutoHide : HideToolbarIntent()
}
