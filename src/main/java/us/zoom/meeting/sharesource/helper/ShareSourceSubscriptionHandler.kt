/*
 * Builds the list of share sources that can be subscribed to, tracks the current and
 * highest-priority source, and tells registered listeners about changes. refreshShareSourceList
 * reads the raw entries for an inst type through getValidShareSubscriptionList and stores the
 * result with updateShareSourceList. That store notifies listeners and recomputes
 * highestPriorityShareSource, and then checkCurrentSelectedShareSource asks for an automatic
 * switch if the current source is gone. synchronizeSpecificShareSource refreshes inside
 * synchronizeInfoLocker.runLocked, and notifyChanged sends nothing while the locker reports
 * locked.
 */
package us.zoom.meeting.sharesource.helper

import com.belrozo.videobox.confapp.ShareSessionMgr
import com.belrozo.videobox.confapp.meeting.share.ZmShareMultiInstHelper
import us.zoom.proguard.ShareInstTypeProvider
import us.zoom.proguard.ShareSessionHolder
import us.zoom.proguard.ShareSessionInfoHelper
import us.zoom.proguard.ShareSource
import us.zoom.proguard.ShareSourceChangeReason
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceInfoList
import us.zoom.proguard.ShareSourceSubscriber
import us.zoom.proguard.ShareUtil
import us.zoom.proguard.SynchronizeInfoLocker
import us.zoom.proguard.WhiteboardUtil
import us.zoom.proguard.ZmLog

class ShareSourceSubscriptionHandler : ShareSourceSubscriber {
    private val synchronizeInfoLocker by lazy(LazyThreadSafetyMode.NONE) { SynchronizeInfoLocker() }
    /**
     * Holds only inst types whose session was found completed, so later checks skip
     * ShareSessionMgr; it is emptied only by resetShareSourceSubscriptionHelper.
     */
    private val completedInstTypes = mutableSetOf<Int>()

    private val listeners = arrayListOf<ShareSourceChangedListener>()
    private var shareSourceList: ShareSourceInfoList? = null

    private var currentShareSource: ShareSessionHolder? = null

    /**
     * The setter notifies only when the new holder differs by equality, so assigning the same
     * value twice notifies once.
     */
    private var highestPriorityShareSource: ShareSessionHolder? = null
        set(value) {
            if (field != value) {
                field = value
                listeners.notifyChanged {
                    onHighestPriorityChanged(value)
                }
            }
        }

    override fun getCurrentShareSource() = currentShareSource

    override fun isShareSubscriptionInfoValid(info: ShareSessionHolder): Boolean {
        // A null list or null inner list counts as invalid.
        return (shareSourceList?.list?.contains(info) ?: false).also { valid ->
            ZmLog.i(TAG, "[isShareSubscriptionInfoValid] info:$info, validation:$valid")
        }
    }

    override fun getCurrentShareSource(info: ShareSessionHolder?) {
        currentShareSource = info
    }

    override fun refreshShareSourceList(reason: ShareSourceChangeReason) {
        // Inst type 2 is tried first when applicable, otherwise the default inst type is used
        val newList = (if (ShareUtil.isInSecondaryShareInst()) getValidShareSubscriptionList(2) else null)
            ?: getValidShareSubscriptionList(ShareInstTypeProvider.getInstType())
        ZmLog.i(TAG, "[refreshShareSourceList] reason:$reason, new list:$newList")
        // The list must be stored before the check, because the check reads shareSourceList and
        // the highestPriorityShareSource that the store recomputes.
        updateShareSourceList(newList)
        checkCurrentSelectedShareSource()
    }

    override fun registerShareSourceChangedListener(listener: ShareSourceChangedListener) {
        ZmLog.i(TAG, "[registShareSourceChangedListener] listener@${listener.hashCode()}")
        listeners.add(listener)
    }

    override fun unregisterShareSourceChangedListener(listener: ShareSourceChangedListener) {
        ZmLog.i(TAG, "[unregistShareSourceChangedListener] listener@${listener.hashCode()}")
        listeners.remove(listener)
    }

    override fun synchronizeSpecificShareSource(info: ShareSessionHolder) {
        // Nothing is done when the source is already current.
        if (getCurrentShareSource() == info) return
        synchronizeInfoLocker.runLocked {
            refreshShareSourceList(ShareSourceChangeReason.SYNCHRONIZE)
        }
        // The current source is checked again because the refresh may have changed it.
        if (getCurrentShareSource() == info) {
            ZmLog.w(TAG, "[synchronizeSpecificShareSource] process error!")
            return
        }
        var toBeSelectedInfo: ShareSessionHolder? = info
        // A source missing from the refreshed list is dropped silently and no listener is called.
        if (!isShareSubscriptionInfoValid(info)) toBeSelectedInfo = null
        toBeSelectedInfo?.let {
            notifyShareSourceRequiredAutoChanged(it)
        }
    }

    override fun notifyShareSourceRequiredAutoChanged(info: ShareSessionHolder?) {
        ZmLog.i(TAG, "[notifyShareSourceRequiredAutoChanged]")
        // Equality includes both being null, so asking for null while nothing is selected only
        // logs.
        if (getCurrentShareSource() == info) {
            ZmLog.w(TAG, "[notifyShareSourceRequiredAutoChanged] WRONG USAGE")
        } else listeners.notifyChanged {
            onShareSourceRequiredAutoChanged(info)
        }
    }

    private fun checkCurrentSelectedShareSource() {
        // With no current source there is nothing to validate.
        val currentSubscribedSource = getCurrentShareSource() ?: return
        if (shareSourceList?.list?.contains(currentSubscribedSource) == true) {
            ZmLog.i(TAG, "[checkCurrentSelectedShareSource] valid")
            return
        }
        ZmLog.e(TAG, "[checkCurrentSelectedShareSource] invalid, use highest priority share source")
        // This may pass null when the new list is null, and listeners then receive null.
        notifyShareSourceRequiredAutoChanged(highestPriorityShareSource)
    }

    override fun resetShareSourceSubscriptionHelper() {
        ZmLog.i(TAG, "[resetShareSourceSubscriptionHelper]")
        // Clearing the list also nulls the highest priority through onShareSourceListChanged, but
        // only if the list was non-null. The next line covers the case where it was already null.
        updateShareSourceList(null)
        highestPriorityShareSource = null
        getCurrentShareSource(null)
        completedInstTypes.clear()
    }

    private fun onShareSourceListChanged(newList: ShareSourceInfoList?) {
        ZmLog.i(TAG, "[onShareSourceListChanged] new list:$newList")
        listeners.notifyChanged {
            onShareSourceListChanged(newList)
        }
        // Listeners get the list change before the highest-priority change that follows from it.
        highestPriorityShareSource = newList?.getHighestPriority()
    }

    private fun updateShareSourceList(newList: ShareSourceInfoList?) {
        // Only a list that differs by equality triggers notifications.
        if (shareSourceList != newList) {
            shareSourceList = newList
            onShareSourceListChanged(newList)
        }
    }

    private fun List<ShareSourceChangedListener>.notifyChanged(function: ShareSourceChangedListener.() -> Unit) {
        // While locked, the notification is dropped for every listener, not delayed. State changed
        // during the lock, such as highestPriorityShareSource, is therefore never reported.
        if (synchronizeInfoLocker.isLocked()) {
            ZmLog.e(TAG, "[notifyChanged] info is locked ")
            return
        }
        forEach {
            it.function()
        }
    }

    private fun isShareSessionCompleted(instType: Int): Boolean {
        if (completedInstTypes.contains(instType)) {
            ZmLog.d(TAG, "[isShareSessionCompleted] share session is already completed, inst type:$instType")
            return true
        }
        // A missing session returns false without caching, so the next call asks again.
        val shareObj: ShareSessionMgr = ZmShareMultiInstHelper.getInstance().settingsByInstType.getShareObj(instType)
            ?: run {
                ZmLog.w(TAG, "[isShareSessionCompleted] share session is null, inst type:$instType")
                return false
            }
        return shareObj.isShareSessionCompleted.also { isCompleted ->
            if (isCompleted) {
                ZmLog.i(TAG, "[isShareSessionCompleted] share session is completed")
            } else ZmLog.w(TAG, "[isShareSessionCompleted] share session is not completed")
            // Only a true result is cached, so an incomplete session is queried again on every
            // call.
            if (isCompleted) completedInstTypes.add(instType)
        }
    }

    private fun isValidShareType(shareSource: ShareSource) = when (shareSource) {
        is ShareSource.Whiteboard -> {
            // When whiteboard is blocked, whiteboard sources are left out of the list, and every
            // other kind is always accepted.
            if (WhiteboardUtil.isWhiteboardBlocked()) {
                ZmLog.d(TAG, "[isValidShareType] should block white board in special case")
                false
            } else true
        }
        else -> true
    }

    private fun getValidShareSubscriptionList(instType: Int): ShareSourceInfoList? {
        if (!isShareSessionCompleted(instType)) {
            ZmLog.w(TAG, "[getValidShareSubscriptionList] share session not completed!")
            return null
        }
        ZmLog.i(TAG, "[getValidShareSubscriptionList] inst type:$instType")
        val mediaSubscriptionInfos = arrayListOf<ShareSessionHolder>()
        // Category 1 maps to a normal source, 2 to a whiteboard and 3 to another share; any other
        // value is logged and skipped. For example, categories [1, 2, 4] with whiteboard blocked
        // yield a single normal-share holder.
        ShareSessionInfoHelper.getShareSourceBriefInfoList(instType)?.run {
            infosList?.forEach { rawInfo ->
                val shareSource: ShareSource? = rawInfo.run {
                    when (rawInfo.category) {
                        // normal share
                        1 -> ShareSource.NormalShareSource(
                            instType,
                            userId,
                            userId
                        )
                        // whiteboard
                        2 -> ShareSource.Whiteboard(
                            instType,
                            userId,
                            userId
                        )
                        // other share
                        3 -> ShareSource.Other(
                            instType,
                            userId
                        )
                        else -> null.also {
                            ZmLog.w(TAG, "[getValidShareSubscriptionList] wrong category:${rawInfo.category}")
                        }
                    }
                }
                shareSource?.let {
                    // The null branch only discards the rejected whiteboard.
                    if (!isValidShareType(it)) null
                    else mediaSubscriptionInfos.add(ShareSessionHolder(it))
                }
            }
        }
        // An empty result becomes null, which lets refreshShareSourceList fall back to the default
        // inst type or clear the stored list.
        return if (mediaSubscriptionInfos.isEmpty()) null
        else ShareSourceInfoList(mediaSubscriptionInfos)
    }

    companion object {
        private const val TAG = "ShareSourceSubscriptionHelper"
    }
}
