package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.meeting.sharesource.datasource.ShareSourceDataSource

/**
 * The share sources of the meeting activity, on [ShareSourceDataSource]: the subscribed (current)
 * source, the recommended one, the source prescribed while data is shared, and the listeners.
 */
class ShareSourceRepository(
    private val shareSourceDataSource: ShareSourceDataSource,
    private val normalShareSoundDataSource: NormalShareSoundDataSource,
) {
    /** Clears the subscription. */
    fun a() = shareSourceDataSource.resetShareSourceSubscriptionHelper()

    /** The subscribed share source. */
    fun b(): ShareSessionHolder? = shareSourceDataSource.getSubscribedShareSource()

    /** Stores the recommended share source. */
    fun c(info: ShareSessionHolder?) = shareSourceDataSource.updateRecommendedShareSource(info)

    /** True when the source is in the current list. */
    fun d(info: ShareSessionHolder): Boolean = shareSourceDataSource.isShareSubscriptionInfoValid(info)

    /** Subscribes to the displayed share source. */
    fun b(info: ShareSessionHolder?) = shareSourceDataSource.setSubscribedShareSource(info)

    /** Releases the share source when the view model is cleared. */
    fun d() = shareSourceDataSource.releaseShareSource()

    /** Refreshes the recommended share source. */
    fun f(info: ShareSessionHolder?) = shareSourceDataSource.updateRecommendedShareSource(info)

    /** Picture-in-picture takes the recommendation stored outside it. */
    fun f() = shareSourceDataSource.synchronizeRecommendedShareSource()

    /**
     * Register with b and unregister the same listener with a.
     */
    fun b(listener: ShareSourceChangedListener) = shareSourceDataSource.registerShareSourceChangedListener(listener)

    fun a(listener: ShareSourceChangedListener) = shareSourceDataSource.unregisterShareSourceChangedListener(listener)

    /**
     * Refreshes with the given reason; k makes the same call with FollowShareSource.
     */
    fun a(reason: ShareSourceChangeReason) = shareSourceDataSource.refreshShareSourceList(reason)

    /**
     * Binds the data source to this activity.
     */
    fun a(owner: FragmentActivity) = shareSourceDataSource.attachActivity(owner)

    /** The displayed share's page changed: the multi-share label shows it. */
    fun g(info: ShareSessionHolder?) = shareSourceDataSource.refreshMultiShareLabel()

    /** The share source stopped: the subscription follows the new list. */
    fun k(info: ShareSessionHolder?) = shareSourceDataSource.refreshShareSourceList(ShareSourceChangeReason.FollowShareSource)

    /** The source prescribed while data is shared (null: none). */
    fun j(info: ShareSessionHolder?) = shareSourceDataSource.setCurrentShareSource(info)

    /**
     * Reads the source set by j, which can differ from the subscribed source that b() returns.
     */
    fun c(): ShareSessionHolder? = shareSourceDataSource.getCurrentShareSource()

    /** Stores the displayed normal share source for the conference and picture-in-picture. */
    fun i(info: ShareSessionHolder?) = shareSourceDataSource.updateNormalShareSource(info?.shareSource as? ShareSource.NormalShareSource)

    /** The displayed share source changed from old to new: subscribes to it and tells of a new normal share. */
    fun a(old: ShareSessionHolder?, new: ShareSessionHolder?) {
        // Subscribes before the checks below, so a null or non-normal new source is still
        // subscribed.
        shareSourceDataSource.setSubscribedShareSource(new)
        val normal = new?.shareSource as? ShareSource.NormalShareSource ?: return
        // No tip when the user is not found in that instance or has no screen name.
        val screenName = ZmVideoMultiInstHelper.getConfInst(normal.instType).getUserById(normal.userId)?.screenName ?: return
        // Only a change from an existing source shows the tip; the first source shown (old null)
        // does not.
        if (old != null) shareSourceDataSource.showNewNormalShareTip(screenName)
    }
}
