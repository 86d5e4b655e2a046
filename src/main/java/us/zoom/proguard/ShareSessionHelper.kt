package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel.Companion.getViewModel

/** The share session each meeting activity shows now: its share source view model's displayed source. */
object ShareSessionHelper {
    @JvmStatic
    fun getSharingSession(activity: FragmentActivity?): ShareSessionHolder? = activity?.getViewModel()?.getShareSourceState()

    /**
     * Null without an activity, view model or displayed source, and for a whiteboard or other
     * share.
     */
    @JvmStatic
    fun getCurrentShareSource(activity: FragmentActivity?): ShareSource.NormalShareSource? =
        getSharingSession(activity)?.shareSource as? ShareSource.NormalShareSource
}
