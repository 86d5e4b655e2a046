package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.view.sip.CmmCallParkParamBean
import us.zoom.proguard.E2EEResult
import us.zoom.proguard.RegisterResult
import us.zoom.proguard.ZmLog

/**
 * The phone's call manager. The native listener bridges tell it of each phone event before their own
 * listeners; no screen in the tree places or shows phone calls, so it logs what it is told.
 */
class CmmSIPCallManager private constructor() {

    /** The live calls the call service reported, by call id. */
    private val callItems = HashMap<String, CmmSIPCallItem>()

    /** The calls generated whose status was not reported yet. */
    private val pendingCallIds = HashSet<String>()

    /**
     * A call is active once a status was reported for it. Example: after
     * handleNewCallGenerated("a") it is pending, and after OnCallStatusUpdate("a") it is active.
     */
    fun hasActiveCall(): Boolean = synchronized(callItems) { callItems.keys.any { it !in pendingCallIds } }

    /**
     * Both sets are read and written only under the callItems lock.
     */
    fun hasPendingCall(): Boolean = synchronized(callItems) { pendingCallIds.isNotEmpty() }

    /**
     * The arguments are joined with ", " and a null prints "null". For example,
     * onZPNSLoginStatus(1, 0) logs "onZPNSLoginStatus 1, 0".
     */
    private fun log(event: String, vararg args: Any?) =
        ZmLog.i(TAG, "%s %s", event, args.joinToString())

    fun handOffCallResult(newCallId: String?, result: Int?) = log("handOffCallResult", newCallId, result)

    fun onPBXUserStatusChange(available: Int) = log("onPBXUserStatusChange", available)

    fun onSipServiceNeedUnregisterForGracePeriod() = log("onSipServiceNeedUnregisterForGracePeriod")

    fun onZPNSLoginStatus(status: Int, reason: Int) = log("onZPNSLoginStatus", status, reason)

    fun handleMeetingCancelResult(callId: String?, reason: Int) = log("handleMeetingCancelResult", callId, reason)

    fun handleMeetingJoinedResult(callId: String?, result: Boolean) = log("handleMeetingJoinedResult", callId, result)

    /**
     * The password is kept out of the log.
     */
    fun handleMeetingStartedResult(callId: String?, meetingNo: Long, pwd: String?, success: Boolean) =
        log("handleMeetingStartedResult", callId, meetingNo, success)

    fun handleMeetingStateChanged(state: Int) = log("handleMeetingStateChanged", state)

    fun handlePeerJoinMeetingResult(callId: String?, meetingNo: Long, result: Int) =
        log("handlePeerJoinMeetingResult", callId, meetingNo, result)

    /**
     * The password is kept out of the log. The link and type are logged.
     */
    fun handleReceivedJoinMeetingRequest(callId: String?, meetingNo: Long, pmiLink: String?, pwd: String?, type: Int) =
        log("handleReceivedJoinMeetingRequest", callId, meetingNo, pmiLink, type)

    fun notifyChangeBargeEmergencyCallStatus(currentCallId: String?, bargeId: Long, status: Int) =
        log("notifyChangeBargeEmergencyCallStatus", currentCallId, bargeId, status)

    /**
     * Only the result is logged, not the location.
     */
    fun notifyCheckNomadic911Result(result: Boolean, location: PhoneProtos.CmmSIPCallNomadicLocation) =
        log("notifyCheckNomadic911Result", result)

    fun notifyRefreshEmergencyByWeb(action: Int, status: Int) = log("notifyRefreshEmergencyByWeb", action, status)

    /**
     * Neither the emergency info nor the address is logged.
     */
    fun notifyUpdateEmergencyInfoByWeb(info: PhoneProtos.CmmSIPCallEmergencyInfo, detail: PhoneProtos.CmmSIPCallAddressDetailProto) =
        log("notifyUpdateEmergencyInfoByWeb")

    /** Whether the account has phone calling (a feature option of the native core). */
    fun isSipCallEnabled(): Boolean = ZmPTApp.getInstance().getSipApp().isFeatureOptionEnabled("sip_call")

    fun getPbxNumbers(): List<String> = ZmPTApp.getInstance().getSipApp().getPbxNumbers()

    /**
     * A null call id finds nothing.
     */
    fun getCallItemByCallId(callId: String?): CmmSIPCallItem? = synchronized(callItems) { callItems[callId] }

    /**
     * Every pending id is also a key of callItems, because ids enter both only here, together, and
     * leave both together.
     */
    fun handleNewCallGenerated(callId: String, status: Int) {
        synchronized(callItems) {
            // An existing item is kept, not replaced. A repeated generate for the same id still
            // marks it pending again.
            callItems.getOrPut(callId) { CmmSIPCallItem(callId, 0) }
            pendingCallIds.add(callId)
        }
        // The log is written after the lock is released.
        log("handleNewCallGenerated", callId, status)
    }

    /** Forgets the call once its listeners were told it ended. */
    fun afterCallTerminate(callId: String) {
        // Both sets are cleared under one lock, so the active and pending checks never see the
        // call in only one of them.
        synchronized(callItems) {
            callItems.remove(callId)
            pendingCallIds.remove(callId)
        }
    }

    /**
     * This only logs. The call stays known until afterCallTerminate.
     */
    fun OnCallTerminate(callId: String, reason: Int) = log("OnCallTerminate", callId, reason)

    fun OnCallStatusUpdate(callId: String, status: Int) {
        // The first status moves the call from pending to active. A status for an unknown or
        // already active id changes nothing.
        synchronized(callItems) { pendingCallIds.remove(callId) }
        log("OnCallStatusUpdate", callId, status)
    }

    fun handleCallActionResult(callId: String, action: Int, success: Boolean, reason: Int) =
        log("handleCallActionResult", callId, action, success, reason)

    fun handleCallRemoteOperationFail(callId: String, reasonCode: Int, codeDetail: String) =
        log("handleCallRemoteOperationFail", callId, reasonCode, codeDetail)

    fun handleSpecialRemoteOperationFail() = log("handleSpecialRemoteOperationFail")

    fun handleCallTransferResult(callId: String, result: Int) = log("handleCallTransferResult", callId, result)

    /**
     * Status, code and message are logged.
     */
    fun handleRegisterResult(result: RegisterResult) =
        log("handleRegisterResult", result.getStatus(), result.getCode(), result.getMessage())

    fun notifyAutoE2EEStart(callId: String) = log("notifyAutoE2EEStart", callId)

    /**
     * The E2EE result is not logged, only the call id.
     */
    fun notifyE2EECallStartedResult(callId: String, result: E2EEResult) = log("notifyE2EECallStartedResult", callId)

    fun onWMIMessageCountChanged(callCount: Int, msgCount: Int, isActive: Boolean) =
        log("onWMIMessageCountChanged", callCount, msgCount, isActive)

    fun onCallQualityFeedback(callId: String?) = log("onCallQualityFeedback", callId)

    fun onCallItemTraceIdUpdated(callId: String?, traceId: String?) = log("onCallItemTraceIdUpdated", callId, traceId)

    /**
     * Only the number of changed bits is logged.
     */
    fun onCallOptionsChanged(callId: String?, changedBits: List<PhoneProtos.SIPCallOptionFeatureBit>) =
        log("onCallOptionsChanged", callId, changedBits.size)

    fun onCheckPhoneNumberFailed(phoneNumber: String?) = log("onCheckPhoneNumberFailed", phoneNumber)

    fun onInboundCallPushDuplicateChecked(isDuplicated: Boolean, callId: String?) =
        log("onInboundCallPushDuplicateChecked", isDuplicated, callId)

    fun onPBXMediaModeUpdate(callId: String?, mode: Int) = log("onPBXMediaModeUpdate", callId, mode)

    fun onPBXServiceRangeChanged(range: Int) = log("onPBXServiceRangeChanged", range)

    /**
     * Of the park parameters, only event and location number are logged.
     */
    fun onParkResult(callId: String?, param: CmmCallParkParamBean) = log("onParkResult", callId, param.event, param.locNum)

    fun onRequestMMRTokenFailed(callId: String?) = log("onRequestMMRTokenFailed", callId)

    fun onSwitchCallToCarrierResult(callId: String?, result: Boolean, errorCode: Int) =
        log("onSwitchCallToCarrierResult", callId, result, errorCode)

    fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean) =
        log("onSyncCallQualityFeedbackResult", callId, result)

    fun prepareReboot() = log("prepareReboot")

    fun stopService() = log("stopService")

    fun startService() = log("startService")

    fun onCallParkGroupAdded(parkChargeId: String?) = log("onCallParkGroupAdded", parkChargeId)

    fun onCallParkGroupDeleted(parkChargeId: String?) = log("onCallParkGroupDeleted", parkChargeId)

    fun updateISOCountryCodes(info: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto, nextToken: Int) =
        log("updateISOCountryCodes", nextToken)

    fun enableFeature(enable: Boolean) = log("enableFeature", enable)

    fun onFeatureBitChanged() = log("onFeatureBitChanged")

    fun onPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>) =
        log("onPBXFeatureOptionsChanged", changedBits.size)

    fun scheduleCheck(delayMillis: Long, type: Int) = log("scheduleCheck", delayMillis, type)

    fun onQueryPBXUserInfoDone(success: Boolean) = log("onQueryPBXUserInfoDone", success)

    companion object {
        private const val TAG = "CmmSIPCallManager"
        // Made on first getInstance under a lock, so every thread gets the same manager.
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmSIPCallManager() }

        @JvmStatic
        fun getInstance(): CmmSIPCallManager = sInstance
    }
}
