/*
 * Backs share-source selection for one activity: it tracks the prescribed share session, keeps
 * recommended and normal share sources in storage, and answers state queries for the caller.
 * Subscription work goes to a ShareSourceSubscriptionHandler owned by each instance.
 * recommendedShareSource lives in the companion and is shared by every instance in the process. A
 * recommendation is stored only outside picture-in-picture and applied only inside it. Host UI
 * calls go through an IShareSourceHost looked up on every use; when it is absent, the queries
 * return false and the actions do nothing.
 */
package us.zoom.meeting.sharesource.datasource

import androidx.fragment.app.FragmentActivity

import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManager
import com.belrozo.videobox.confapp.meeting.share.ZmShareMultiInstHelper
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType

import us.zoom.meeting.sharesource.helper.ShareSourceSubscriptionHandler
import us.zoom.module.api.meeting.IShareSourceHost
import us.zoom.proguard.ConfContextManager
import us.zoom.proguard.EventBus
import us.zoom.proguard.ImmersiveModeHelper
import us.zoom.proguard.NativeMessage
import us.zoom.proguard.NativeMessageKey
import us.zoom.proguard.ShareSessionHolder
import us.zoom.proguard.ShareSessionInfoHelper
import us.zoom.proguard.ShareSource
import us.zoom.proguard.ShareSourceChangeReason
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceSubscriber
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

/**
 * 共享来源的实现类
 */
class ShareSourceDataSource(
    activity: FragmentActivity
) : BaseLifecycleDataSource<FragmentActivity>(activity), ShareSourceSubscriber {

    companion object {
        private const val TAG = "ShareSourceDataSource"

        /**
         * Shared across all instances through the companion. updateRecommendedShareSource writes
         * it only outside pip, and synchronizeRecommendedShareSource reads it only in pip.
         */
        private var recommendedShareSource: ShareSessionHolder? = null
    }

    /**
     * Last session passed to setCurrentShareSource; null means no prescribed source.
     */
    private var currentShareSource : ShareSessionHolder?= null

    private val subscriptionHandler : ShareSourceSubscriptionHandler = ShareSourceSubscriptionHandler()

    /**
     * Fetched from the service locator on each access and not cached. It may be null, and callers
     * treat null as false or skip the call.
     */
    private val iShareSourceHost : IShareSourceHost?
        get() {
            return ServiceLocator.getInstance().getService(IShareSourceHost::class.java)
        }
    
    /**
     * False when the host service is missing.
     */
    private val isInPip : Boolean
        get() = iShareSourceHost?.isPip(getActivity()) ?: false

    /**
     * This and the other overrides forward straight to subscriptionHandler, which holds the
     * subscription state.
     */
    override fun resetShareSourceSubscriptionHelper() {
        subscriptionHandler.resetShareSourceSubscriptionHelper()
    }

    override fun getSubscribedShareSource(): ShareSessionHolder? {
        return subscriptionHandler.getSubscribedShareSource()
    }

    override fun isShareSubscriptionInfoValid(info: ShareSessionHolder): Boolean {
        return subscriptionHandler.isShareSubscriptionInfoValid(info)
    }

    override fun setSubscribedShareSource(currentShareSource: ShareSessionHolder?) {
        subscriptionHandler.setSubscribedShareSource(currentShareSource)
    }

    fun setCurrentShareSource(
        currentShareSource: ShareSessionHolder?
    ) {
        // Repeated values are skipped, so storage and the event bus change only on a real change.
        // For example, setting the same holder twice posts one event.
        if (this.currentShareSource == currentShareSource) {
            return
        }
        this.currentShareSource = currentShareSource
        notifyPrescribedShareSourceChanged(currentShareSource)
    }

    fun updateRecommendedShareSource(recommendedShareSource: ShareSessionHolder?) {
        // Read once into a local so the log and the branch see the same value.
        val isInPip = isInPip
        ZmLog.e(TAG, "[updateRecommendedShareSourceInStorage] is in pip:$isInPip, info:$recommendedShareSource")
        // In pip the call only logs, and the stored recommendation stays unchanged.
        if (!isInPip) {
            Companion.recommendedShareSource = recommendedShareSource
        }
    }

    fun isProctoringModeStarted(): Boolean {
        val res = ZmConfMultiInstHelper.getInstance().isProctoringModeStarted()
        ZmLog.e(TAG, "[isProctoringModeStarted] result:$res")
        return res
    }

    fun isSharingOut(): Boolean {
        val res = ShareSessionInfoHelper.isSharingOut()
        ZmLog.e(TAG, "[isSharingOut] result:$res")
        return res
    }

    fun isViewingPureComputerAudio(): Boolean {
        val isViewingPureComputerAudio = ZmShareMultiInstHelper.getInstance().currentSettings.isViewingPureComputerAudio
        ZmLog.e(TAG, "[isViewingPureComputerAudio] result:$isViewingPureComputerAudio")
        return isViewingPureComputerAudio
    }

    /**
     * Resets only the subscription handler; currentShareSource and the shared recommendation stay
     * as they are.
     */
    fun releaseShareSource() {
        ZmLog.e(TAG, "[onCleard]")
        resetShareSourceSubscriptionHelper()
    }

    fun refreshMultiShareLabel() {
        ZmLog.e(TAG, "[refreshMultiShareLabel]")
        iShareSourceHost?.refreshMultiShareLabel(getActivity())
    }

    fun synchronizeRecommendedShareSource() {
        val isInPip = isInPip
        ZmLog.e(TAG, "[synchronizeRecommendedShareSource] is in pip:$isInPip")
        // takeIf gives null outside pip, so both "not in pip" and "nothing stored" return early
        // without touching the handler.
        val info = recommendedShareSource?.takeIf { isInPip }
        if (info == null) {
            return
        }
        synchronizeSpecificShareSource(info)
    }

    /**
     * A non-null source means on. The proctoring full-share flag is written to shared storage
     * first. The same boolean is then posted on the event bus, keyed by the current conf instance
     * type.
     */
    private fun notifyPrescribedShareSourceChanged(prescribedShareSource: ShareSessionHolder?) {
        val isOn = prescribedShareSource != null
        ZmLog.e(TAG, "[onPrescribedShareSourceInProctoringModeChanged] isOn:$isOn, info:$prescribedShareSource")
        ConfMultiInstStorageManager.instance().getSharedStorage().setProctoringEnterFullShareScreen(isOn)
        EventBus.getInstance().post(
            NativeMessage(
                NativeMessageKey(
                    ZmConfMultiInstHelper.getInstance().getCurrentSetting().geCurrentConfInstType(),
                    ZmConfNativeMsgType.ON_PROCTORING_MODE_SHARE_STATUS_CHANGED
                ),
                isOn
            )
        )
    }

    override fun registerShareSourceChangedListener(listener: ShareSourceChangedListener) {
        subscriptionHandler.registerShareSourceChangedListener(listener)
    }

    override fun notifyShareSourceRequiredAutoChanged(info: ShareSessionHolder?) {
        subscriptionHandler.notifyShareSourceRequiredAutoChanged(info)
    }

    /**
     * Returns the value last stored by setCurrentShareSource.
     */
    override fun getCurrentShareSource() : ShareSessionHolder? = currentShareSource

    fun isAutoSwitchEnabled(): Boolean {
        // A missing conf context counts as disabled.
        val isAutoSwitchEnabled = ConfContextManager.getInstance().getConfContext()?.isAutoSwitchToNewestShareEnabled ?: false
        ZmLog.e(TAG, "[isAutoSwitchEnabled] result:$isAutoSwitchEnabled")
        return isAutoSwitchEnabled
    }

    override fun refreshShareSourceList(reason: ShareSourceChangeReason) {
        subscriptionHandler.refreshShareSourceList(reason)
    }

    override fun unregisterShareSourceChangedListener(listener: ShareSourceChangedListener) {
        subscriptionHandler.unregisterShareSourceChangedListener(listener)
    }

    /**
     * Flattens the source to (confInstType, userId, shareSourceId). Null clears the pip copy, and
     * clears the conf copy too when not in pip.
     */
    fun updateNormalShareSource(info: ShareSource.NormalShareSource?) {
        val isInPip = isInPip
        ZmLog.e(TAG, "[updateNormalShareSoureInStorage] info: $info, isInPip:$isInPip")
        val normalShareSourceInfo = if (info == null) null else Triple(info.confInstType, info.userId, info.shareSourceId)
        // the conf copy is only written outside pip, the pip copy always
        if (!isInPip) {
            ConfMultiInstStorageManager.instance().getSharedStorage().setNormalShareSourceInConf(normalShareSourceInfo)
        }
        ConfMultiInstStorageManager.instance().getSharedStorage().setNormalShareSourceInPip(normalShareSourceInfo)
    }

    fun isImmersiveEnabled(): Boolean {
        val isOn = ImmersiveModeHelper.isEnabled()
        ZmLog.e(TAG, "[isImmersiveEnabled] result:$isOn")
        return isOn
    }

    fun isInAnnotationMode(): Boolean {
        // With no host this is null, which is logged as null but returned as false.
        val isIn = iShareSourceHost?.isInAnnotationMode()
        ZmLog.e(TAG, "[isInAnnotationMode] result:$isIn")
        return isIn ?: false
    }

    fun showNewNormalShareTip(screenName: String) {
        ZmLog.e(TAG, "[showNewNoramalShareTip] screen name:$screenName")
        iShareSourceHost?.showNewNoramalShareTip(getActivity(), screenName)
    }

    fun isInRemoteControlMode(info: ShareSessionHolder?): Boolean {
        // Only normal share sources are checked, by their userId. Null info or any other source
        // type gives false.
        val isInremoteContolMode = (info?.shareSource as? ShareSource.NormalShareSource?)?.let {
            ShareSessionInfoHelper.isRemoteControlMode(it.userId)
        }
        ZmLog.e(TAG, "[isInRemoteControlMode] result:$isInremoteContolMode")
        return isInremoteContolMode ?: false
    }

    /**
     * The pip path of synchronizeRecommendedShareSource ends here with the stored recommendation.
     */
    override fun synchronizeSpecificShareSource(specificShareSource: ShareSessionHolder) {
        subscriptionHandler.synchronizeSpecificShareSource(specificShareSource)
    }
}
