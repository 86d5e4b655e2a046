package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

/** The meeting state that decides whether the toolbar may show or hide. */
interface ToolbarVisibilityRepository {
    /**
     * Binds the repository to the meeting activity whose state the queries below read.
     */
    fun attach(fragmentActivity: FragmentActivity)

    fun isToolbarShowing(): Boolean

    fun canShowToolbarOnEvent(): Boolean

    fun shouldShowToolbar(): Boolean

    fun shouldKeepToolbarShown(): Boolean

    fun isToolbarAlwaysShown(): Boolean

    fun isAutoHideEnabled(): Boolean

    fun shouldForceHideToolbar(): Boolean

    fun shouldSkipDelayHide(): Boolean

    fun isInDriveScene(): Boolean

    fun isInDriveMode(): Boolean
}
