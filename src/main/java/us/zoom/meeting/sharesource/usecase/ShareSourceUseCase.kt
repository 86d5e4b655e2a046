/*
 * Routes share-source events to a ShareSourceRepository and turns some of them into cold flows
 * that emit the share source to display. Status intents are mapped to ShareSourceChangeReason
 * values or passed straight to the repository. Control and refresh intents return flows that emit
 * at most one ShareSessionHolder. The use case registers itself as a listener when built, and
 * onCleared removes it again.
 */
package us.zoom.meeting.sharesource.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.RefreshDisplayShareSourceIntent
import us.zoom.proguard.ShareSessionHolder
import us.zoom.proguard.ShareSourceChangeReason
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceRepository
import us.zoom.proguard.ShareSourceStatusIntent
import us.zoom.proguard.ShareSourceSubscriber
import us.zoom.proguard.ZmLog

/**
 * Every ShareSourceSubscriber and ShareSourceChangedListener method is passed on to the
 * repository, so this class only adds choosing between intents, filtering and logging.
 */
class ShareSourceUseCase(
    private val shareSourceRepository: ShareSourceRepository,
) : ShareSourceSubscriber,
    ShareSourceChangedListener {

    companion object {
        private const val TAG = "ShareSourceUseCase"
    }

    /**
     * The constructor property is set before this block runs, so the repository already exists
     * here; pair each instance with an onCleared call so the registration is undone.
     */
    init {
        addListener(this)
    }

    /**
     * The repository gets the refresh call first and the k call second, both with the same info,
     * which may be null.
     */
    private fun changeRecommendedShareSource(info: ShareSessionHolder?) {
        ZmLog.e(TAG, "[changeRecommendedShareSource] info:$info")
        refreshRecommendedShareSource(info)
        shareSourceRepository.k(info)
    }

    override fun clear() {
        shareSourceRepository.a()
    }

    override fun getCurrentShareSource(): ShareSessionHolder? {
        return shareSourceRepository.b()
    }

    override fun setRecommendedShareSource(info: ShareSessionHolder) {
        shareSourceRepository.c(info)
    }

    override fun isShareSourceValid(info: ShareSessionHolder): Boolean {
        return shareSourceRepository.d(info)
    }

    override fun setDisplayShareSource(ui: ShareSessionHolder?) {
        shareSourceRepository.b(ui)
    }

    /**
     * This undoes the registration made in init and then calls the repository's d overload that
     * takes no arguments.
     */
    fun onCleared() {
        ZmLog.e(TAG, "[onCleard]")
        removeListener(this)
        shareSourceRepository.d()
    }

    override fun refreshRecommendedShareSource(info: ShareSessionHolder?) {
        shareSourceRepository.f(info)
    }

    /**
     * This calls the f overload with no arguments, unlike refreshRecommendedShareSource, which
     * passes a holder.
     */
    fun synchronizeRecommendedShareSource() {
        ZmLog.e(TAG, "[synchronizeRecommendedShareSource]")
        shareSourceRepository.f()
    }

    override fun addListener(listener: ShareSourceChangedListener) {
        shareSourceRepository.b(listener)
    }

    override fun removeListener(listener: ShareSourceChangedListener) {
        shareSourceRepository.a(listener)
    }

    override fun handleReason(reason: ShareSourceChangeReason) {
        shareSourceRepository.a(reason)
    }

    fun observeOwner(owner: FragmentActivity) {
        shareSourceRepository.a(owner)
    }

    /**
     * handle share source status changed intents
     */
    fun handleShareSourceStatusChangedIntent(displayShareSource: ShareSessionHolder?,
                                             intent: ShareSourceStatusIntent) {
        ZmLog.e(TAG, "[handleShareSourceStatusChangedIntent] display share source:$displayShareSource, intent:$intent")
        // Intents that no branch matches fall into the else branch and do nothing, so this method
        // never throws for an unknown status intent.
        when (intent) {
            is ShareSourceStatusIntent.OnShareDataReceived -> handleReason(ShareSourceChangeReason.OnDataReceived)
            is ShareSourceStatusIntent.OnShareVideoReceived -> handleReason(ShareSourceChangeReason.OnVideoReceived)
            is ShareSourceStatusIntent.OnSharePageChanged -> shareSourceRepository.g(displayShareSource)
            is ShareSourceStatusIntent.OnShareSourceStopped -> changeRecommendedShareSource(intent.a())
            is ShareSourceStatusIntent.OnActiveSpeakerError -> handleReason(if (intent.a()) {
                ShareSourceChangeReason.OnActiveSpeakerHasVideo
            } else {
                ShareSourceChangeReason.OnActiveSpeakerNoVideo
            })
            is ShareSourceStatusIntent.OnVideoUnmuted -> handleReason(if (intent.a()) {
                ShareSourceChangeReason.OnVideoUnmuted
            } else {
                ShareSourceChangeReason.OnVideoMuted
            })
            is ShareSourceStatusIntent.OnVideoLayoutToSpeaker -> handleReason(if (intent.a()) {
                ShareSourceChangeReason.OnVideoLayoutToSpeaker
            } else {
                ShareSourceChangeReason.OnVideoLayoutToNormal
            })
            else -> {}
        }
    }

    /**
     * handle share source control intents
     */
    fun handleShareSourceControlIntent(intent: ShareSourceControlIntent): Flow<ShareSessionHolder?> = flow {
        // The flow is cold, so this log and the work below run again on each collection and not
        // when the method is called; only SwitchShareSource can emit a value.
        ZmLog.e(TAG, "[handleShareSourceControlIntent] intent:$intent")
        when (intent) {
            is ShareSourceControlIntent.SwitchShareSource -> switchShareSource(intent.a(), this)
            is ShareSourceControlIntent.UserLeaveToggleViewer,
            ShareSourceControlIntent.BackToAllSourcesFromSwitcher,
                -> handleReason(ShareSourceChangeReason.FollowShareSource)
            else -> {}
        }
    }

    fun handleRefreshDisplayShareSourceIntent(oldDisPlayShareSource: ShareSessionHolder?,
                                              intent: RefreshDisplayShareSourceIntent): Flow<ShareSessionHolder?> = flow {
        ZmLog.e(TAG, "[handleRefreshDisplayShareSourceIntent] oldDisPlayShareSource:$oldDisPlayShareSource, intent:$intent")
        // Each branch sets this local to the candidate source for display, which
        // updateDisplayShareSubscriptionInfo may still override with the repository's value.
        var displayShareSource: ShareSessionHolder? = null
        when (intent) {
            is RefreshDisplayShareSourceIntent.OnShareDataReceived,
            is RefreshDisplayShareSourceIntent.OnShareVideoReceived,
                -> {
                displayShareSource = getCurrentShareSource()
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, displayShareSource)
            }
            is RefreshDisplayShareSourceIntent.OnDataSharingStarted -> {
                // The started source is stored through j and also becomes the candidate; when
                // sharing stops, j gets null and the current share source becomes the candidate.
                shareSourceRepository.j(intent.a())
                displayShareSource = intent.a()
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, displayShareSource)
            }
            is RefreshDisplayShareSourceIntent.OnDataSharingStopped -> {
                shareSourceRepository.j(null)
                displayShareSource = getCurrentShareSource()
                updateDisplayShareSubscriptionInfo(this, oldDisPlayShareSource, displayShareSource)
            }
        }
    }

    /**
     * Emits only when the target differs from the current source and passes validation. For
     * example, if the current source is A, target A emits nothing, and target B emits only if
     * isShareSourceValid(B) is true.
     */
    private suspend fun switchShareSource(target: ShareSessionHolder, collector: FlowCollector<ShareSessionHolder?>) {
        ZmLog.e(TAG, "[switchShareSource] switch share source from ${getCurrentShareSource()} to $target")

        val isSameSource = getCurrentShareSource() == target
        if (isSameSource) {
            ZmLog.f(TAG, "[switchShareSource] same share source")
        } else {
            val valid = isShareSourceValid(target)
            if (valid) {
                collector.emit(target)
            } else {
                ZmLog.f(TAG, "[switchShareSource] target info is invalid")
            }
        }
    }

    private suspend fun updateDisplayShareSubscriptionInfo(collector: FlowCollector<ShareSessionHolder?>,
                                                           oldDisPlayShareSource: ShareSessionHolder?,
                                                           displayShareSource: ShareSessionHolder?) {
        // A non-null value from the repository's c() wins over the candidate; the candidate is
        // used only when c() returns null.
        val displayShareSourceInfo: ShareSessionHolder? = shareSourceRepository.c() ?: displayShareSource

        // For example, with old X, c() returning X and candidate Y, the resolved value is X, so
        // the method returns without storing or emitting anything; an unchanged null also stops
        // here.
        if (oldDisPlayShareSource == displayShareSourceInfo) {
            ZmLog.a(TAG, "[updateDisplayShareSubscriptionInfo] no changes")
            return
        }

        // The new value is stored through i before the old/new pair is handed to the repository's
        // a overload, and only after both calls does the value reach the collector.
        shareSourceRepository.i(displayShareSourceInfo)

        shareSourceRepository.a(oldDisPlayShareSource, displayShareSourceInfo)

        // This emits the resolved value, so collectors receive the same holder that was just
        // stored in the repository.
        collector.emit(displayShareSourceInfo)
    }
}
