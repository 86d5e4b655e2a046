/*
 * Receives PBX and phone-service events through public entry points, each of which runs a private
 * ...Impl handler inside a catch-all that passes any Throwable to the thread's default uncaught
 * exception handler instead of letting it escape. Many handlers decode protobuf byte arrays into
 * PhoneProtos messages and log a parse failure, often dropping the event at that point. Some
 * handlers then update shared managers such as CmmSIPCallManager, CmmSIPNosManager or
 * CallUserManager before fanning out to each listener in mListenerList as an IDataServiceListener.
 * The class is a lazily created singleton reached through getInstance(), and its native handle is
 * managed through the nativeInit and nativeUninit overrides. DialogInterfaces gives listeners
 * empty defaults so they override only the callbacks they use.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.mainboard.ZmMainBoardMgr
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionBit
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXFeatureOptionChangedBits
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLAConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfig
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXSLGConfigList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXWebResponseProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto
import com.belrozo.videobox.ptapp.PhoneProtos.OrganizationExProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXCallOutInfoProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXIntercomCallUserListProto
import com.belrozo.videobox.ptapp.PhoneProtos.PBXIntercomCallUserProto
import java.io.IOException
import com.google.protobuf.InvalidProtocolBufferException
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.FeatureOptionUtil
import us.zoom.proguard.ZmLog

/**
 * Every public On... or Notify... method has the same shape: it delegates to a private ...Impl
 * method and never lets an exception leave it. Each Impl method logs a begin line, does its work,
 * loops over mListenerList.all casting each entry to IDataServiceListener, and logs an end line.
 * An early return on bad input skips the end line, so a begin line with no matching end line in
 * the log marks a dropped event.
 */
class IDataServiceListenerUI : NativeListenerBase() {

    /**
     * Creates the native counterpart; the Long it returns is handed back unchanged by nativeInit
     * and is what nativeUninit later releases.
     */
    private external fun nativeInitImpl(): Long

    /**
     * Releases the native counterpart for the given handle; it is called only from nativeUninit,
     * which passes mNativeHandler.
     */
    private external fun nativeUninitImpl(handle: Long)

    /**
     * Catching Throwable rather than Exception means Errors stop here too, and so does a
     * ClassCastException from a listener cast inside the Impl method. The same wrapper repeats in
     * every public entry point below, so a change to the error policy has to be made in each of
     * them.
     */
    fun NotifyRestrictByIPControl(restrict: Boolean) {
        try {
            NotifyRestrictByIPControlImpl(restrict)
        } catch (e: Throwable) {
            // The default handler is looked up at the moment of failure, so whatever handler is
            // installed then receives the exception with the current thread as its source.
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            // The safe call means that when no default handler is installed, the exception is
            // dropped silently and the method simply returns to its caller.
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * action is passed through untouched; content must decode as a PBXCallOutInfoProto or no
     * listener hears about the update.
     */
    fun OnCallOutInfoUpdate(action: Int, content: ByteArray?) {
        try {
            OnCallOutInfoUpdateImpl(action, content)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallParkGroupAdded(parkChargeId: String?) {
        try {
            OnCallParkGroupAddedImpl(parkChargeId)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallParkGroupDeleted(parkChargeId: String?) {
        try {
            OnCallParkGroupDeletedImpl(parkChargeId)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnCallParkGroupUpdated(parkChargeId: String?) {
        try {
            OnCallParkGroupUpdatedImpl(parkChargeId)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Carries the previous and the current call-queue configuration lists as serialized protobuf
     * bytes, plus a type code that is forwarded unchanged to both the manager and the listeners.
     */
    fun OnCallQueueSettingUpdated(
        lastCallQueueListConfProtoBuffer: ByteArray?,
        callQueueListConfProtoBuffer: ByteArray?,
        type: Int
    ) {
        try {
            OnCallQueueSettingUpdatedImpl(
                lastCallQueueListConfProtoBuffer,
                callQueueListConfProtoBuffer,
                type
            )
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnDeleteCallOutRequestDone(isOK: Boolean, callOutNumber: String?, reqId: String?) {
        try {
            OnDeleteCallOutRequestDoneImpl(isOK, callOutNumber, reqId)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * nextTokne is an Int here and is forwarded as is to both the call manager and the listeners.
     */
    fun OnISOCountryCodeUpdated(isoCountryCodes: ByteArray?, nextTokne: Int) {
        try {
            OnISOCountryCodeUpdatedImpl(isoCountryCodes, nextTokne)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Null or empty bytes are accepted here and still reach listeners as a null list, as the Impl
     * method shows.
     */
    fun OnIntercomCallUsersUpdate(intercomCallUsersBytes: ByteArray?) {
        try {
            OnIntercomCallUsersUpdateImpl(intercomCallUsersBytes)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnOptOutAllCodeUpdate(code: String?) {
        try {
            OnOptOutAllCodeUpdateImpl(code)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnPBXDeletionRecoveryRetentionPeriodChanged(nPeriod: Int) {
        try {
            OnPBXDeletionRecoveryRetentionPeriodChangedImpl(nPeriod)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }
    fun OnPBXFeatureOptionsChanged(pbxExtensionOptions: ByteArray?) {
        try {
            OnPBXFeatureOptionsChangedImpl(pbxExtensionOptions)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * isTrue is only logged and forwarded; snapshotCodes is handed straight to listeners without
     * being read here.
     */
    fun OnQueryOptOutAllCodesResult(isTrue: Boolean, snapshotCodes: List<String>?) {
        try {
            OnQueryOptOutAllCodesResultImpl(isTrue, snapshotCodes)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }
    fun OnRequestDoneForCommonAreaLoginCheck(result: Int) {
        try {
            OnRequestDoneForCommonAreaLoginCheckImpl(result)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnRequestDoneForNFCLoginHotDesking(reqId: String?, result: Int) {
        try {
            OnRequestDoneForNFCLoginHotDeskingImpl(reqId, result)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * proto is optional: null or empty bytes still complete the whole flow, with a null web
     * response handed to listeners.
     */
    fun OnRequestDoneForQueryPBXUserInfo(isTrue: Boolean, proto: ByteArray?) {
        try {
            OnRequestDoneForQueryPBXUserInfoImpl(isTrue, proto)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnRequestDoneForQueryStaticProfile(isTrue: Boolean) {
        try {
            OnRequestDoneForQueryStaticProfileImpl(isTrue)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnRequestDoneForUpdatePBXFeatureOptions(success: Boolean, result: ByteArray?) {
        try {
            OnRequestDoneForUpdatePBXFeatureOptionsImpl(success, result)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * lastConf is non-nullable here while the current list is nullable; both must still decode
     * before listeners are told anything.
     */
    fun OnSLASettingUpdated(lastConf: ByteArray, slaListConfProtoBuffer: ByteArray?) {
        try {
            OnSLASettingUpdatedImpl(lastConf, slaListConfProtoBuffer)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnSLGSettingUpdated(
        lastConf: ByteArray,
        slgListConfProtoBuffer: ByteArray?
    ) {
        try {
            OnSLGSettingUpdatedImpl(lastConf, slgListConfProtoBuffer)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * nres reaches listeners as their result argument with no interpretation here.
     */
    fun OnUpdateCallOutRequestDone(nres: Int, callOutNumber: String?, reqId: String?) {
        try {
            OnUpdateCallOutRequestDoneImpl(nres, callOutNumber, reqId)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUpdateLanguageFeature() {
        try {
            OnUpdateLanguageFeatureImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Either location may be null or empty; listeners are notified regardless of what decodes.
     */
    fun OnUpdateOrganization(homeLocation: ByteArray?, currentLocation: ByteArray?) {
        try {
            OnUpdateOrganizationImpl(homeLocation, currentLocation)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUpdateRecvCallQueueSettingResult(success: Boolean, result: ByteArray?) {
        try {
            OnUpdateRecvCallQueueSettingResultImpl(success, result)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUpdateRecvSLASettingResult(success: Boolean, result: ByteArray?) {
        try {
            OnUpdateRecvSLASettingResultImpl(success, result)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUpdateRecvSLGSettingResult(success: Boolean, result: ByteArray?) {
        try {
            OnUpdateRecvSLGSettingResultImpl(success, result)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUserCountryCodeUpdated() {
        try {
            OnUserCountryCodeUpdatedImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnUserSettingsUpdated() {
        try {
            OnUserSettingsUpdatedImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnVerificationRequestDone(code: Int, nextToke: String?) {
        try {
            OnVerificationRequestDoneImpl(code, nextToke)
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnVoicemailDropListUpdated() {
        try {
            OnVoicemailDropListUpdatedImpl()
        } catch (e: Throwable) {
            val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            exceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * No parsing and no manager update: the flag goes straight to listeners.
     */
    private fun NotifyRestrictByIPControlImpl(restrict: Boolean) {
        ZmLog.info(TAG, "NotifyRestrictByIPControlImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onRestrictByIPControl(restrict)
        }
        ZmLog.info(TAG, "NotifyRestrictByIPControlImpl end")
    }

    private fun OnCallOutInfoUpdateImpl(action: Int, content: ByteArray?) {
        ZmLog.info(TAG, "OnCallOutInfoUpdateImpl begin")
        // Starts null so a parse failure leaves it null; protobuf parseFrom returns a message or
        // throws, so the check below only trips after a caught exception.
        var info: PBXCallOutInfoProto? = null
        try {
            info = PBXCallOutInfoProto.parseFrom(content)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.error(TAG, e, "OnCallOutInfoUpdateImpl, parse content failed!")
        }
        // A bad payload ends here without notifying listeners and without the end log.
        if (info == null) return
        // Every listener receives the same decoded message instance together with the raw action
        // value.
        mListenerList.all.forEach {
            (it as IDataServiceListener).onCallOutInfoUpdate(action, info)
        }
        ZmLog.info(TAG, "OnCallOutInfoUpdateImpl end")
    }

    private fun OnCallParkGroupAddedImpl(parkChargeId: String?) {
        ZmLog.info(TAG, "OnCallParkGroupAddedImpl begin")
        // The call manager hears about the added group before any listener does.
        CmmSIPCallManager.getInstance().onCallParkGroupAdded(parkChargeId)
        // Added, deleted and updated events all end in onCallParkGroupChanged, so from this call a
        // listener gets only the id and cannot tell which of the three happened.
        mListenerList.all.forEach {
            (it as IDataServiceListener).onCallParkGroupChanged(parkChargeId)
        }
        ZmLog.info(TAG, "OnCallParkGroupAddedImpl end")
    }

    private fun OnCallParkGroupDeletedImpl(parkChargeId: String?) {
        ZmLog.info(TAG, "OnCallParkGroupDeletedImpl begin")
        CmmSIPCallManager.getInstance().onCallParkGroupDeleted(parkChargeId)
        mListenerList.all.forEach {
            (it as IDataServiceListener).onCallParkGroupChanged(parkChargeId)
        }
        ZmLog.info(TAG, "OnCallParkGroupDeletedImpl end")
    }

    /**
     * Unlike the add and delete paths, an update does not go through CmmSIPCallManager; only
     * listeners are told.
     */
    private fun OnCallParkGroupUpdatedImpl(parkChargeId: String?) {
        ZmLog.info(TAG, "OnCallParkGroupUpdatedImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onCallParkGroupChanged(parkChargeId)
        }
        ZmLog.info(TAG, "OnCallParkGroupUpdatedImpl end")
    }

    private fun OnCallQueueSettingUpdatedImpl(
        lastCallQueueListConfProtoBuffer: ByteArray?,
        callQueueListConfProtoBuffer: ByteArray?,
        type: Int
    ) {
        ZmLog.info(TAG, "OnCallQueueSettingUpdatedImpl begin")
        var lastConfProtos: CmmPBXCallQueueConfigList? = null
        var confProtos: CmmPBXCallQueueConfigList? = null
        try {
            // The previous list is decoded first; if it throws, the current list is never decoded,
            // confProtos stays null, and the method returns at the null check below.
            lastConfProtos =
                CmmPBXCallQueueConfigList.parseFrom(lastCallQueueListConfProtoBuffer)
            confProtos =
                CmmPBXCallQueueConfigList.parseFrom(callQueueListConfProtoBuffer)
            if (lastConfProtos != null && confProtos != null) {
                // Both lists are logged in full text form along with type before any dispatch
                // happens.
                ZmLog.info(
                    TAG,
                    "OnCallQueueSettingUpdatedImpl lastConfProtos:%s,confProtos:%s,type:%d",
                    lastConfProtos.toString(),
                    confProtos.toString(),
                    type
                )
            }
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnCallQueueSettingUpdatedImpl parse data failed!")
        }
        // Both configurations must parse, otherwise nothing is dispatched
        if (lastConfProtos == null || confProtos == null) {
            return
        }
        // CmmSIPNosManager receives the repeated-field lists before listeners do; both get the
        // same previous and current lists and the same type.
        CmmSIPNosManager.getInstance()
            .onCallQueueSettingUpdated(lastConfProtos.callQueueConfigsList, confProtos.callQueueConfigsList, type)
        mListenerList.all.forEach {
            (it as IDataServiceListener).onCallQueueSettingUpdated(lastConfProtos.callQueueConfigsList, confProtos.callQueueConfigsList, type)
        }
        ZmLog.info(TAG, "OnCallQueueSettingUpdatedImpl end")
    }

    private fun OnDeleteCallOutRequestDoneImpl(
        isOK: Boolean,
        callOutNumber: String?,
        reqId: String?
    ) {
        ZmLog.info(TAG, "OnDeleteCallOutRequestDoneImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onDeleteCallOutRequestDone(isOK, callOutNumber, reqId)
        }
        ZmLog.info(TAG, "OnDeleteCallOutRequestDoneImpl end")
    }

    private fun OnISOCountryCodeUpdatedImpl(isoCountryCodes: ByteArray?, nextTokne: Int) {
        ZmLog.info(TAG, "OnISOCountryCodeUpdatedImpl begin")
        var info: CmmSIPCallQueryISOCountryCodeInfoProto? = null
        try {
            // Decoding failure is only logged; info then stays null and the method returns without
            // touching the call manager.
            info = CmmSIPCallQueryISOCountryCodeInfoProto.parseFrom(isoCountryCodes)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.error(TAG, e, "OnISOCountryCodeUpdatedImpl, parse content failed!")
        }
        if (info == null) return
        // The call manager stores the decoded codes together with the paging value before
        // listeners receive the same info and nextTokne.
        CmmSIPCallManager.getInstance().updateISOCountryCodes(info, nextTokne)
        mListenerList.all.forEach {
            (it as IDataServiceListener).onISOCountryCodeUpdated(info, nextTokne)
        }
        ZmLog.info(TAG, "OnISOCountryCodeUpdatedImpl end")
    }

    private fun OnIntercomCallUsersUpdateImpl(intercomCallUsersBytes: ByteArray?) {
        ZmLog.info(TAG, "OnIntercomCallUsersUpdateImpl begin")
        // The listener collection is fetched before any parsing rather than at dispatch time.
        val listeners = mListenerList.all
        // Stays null for null input, empty input, a message with no users, or a parse failure;
        // unlike most handlers, all four cases still reach the manager and the listeners instead
        // of returning early.
        var intercomCallUsersList: List<PBXIntercomCallUserProto>? = null
        if (intercomCallUsersBytes != null && intercomCallUsersBytes.isNotEmpty()) {
            try {
                val intercomCallUserListProto = PBXIntercomCallUserListProto.parseFrom(intercomCallUsersBytes)
                // A decoded message with zero users becomes null rather than an empty list, so
                // listeners never see an empty list from this path, only null or a list with at
                // least one user.
                intercomCallUsersList = if (intercomCallUserListProto != null && intercomCallUserListProto.intercomCallUsersCount > 0) {
                    intercomCallUserListProto.intercomCallUsersList
                } else {
                    null
                }
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.error(TAG, e, "OnIntercomCallUsersUpdateImpl parse data failed!")
            }
        }
        // CallUserManager is updated first, then every listener receives the same list or null.
        CallUserManager.getInstance().updateIntercomCallUsers(intercomCallUsersList)
        listeners.forEach {
            (it as IDataServiceListener).onIntercomCallUsersUpdate(intercomCallUsersList)
        }
        ZmLog.info(TAG, "OnIntercomCallUsersUpdateImpl end")
    }
    private fun OnOptOutAllCodeUpdateImpl(code: String?) {
        // The code value itself is written to the info log before dispatch.
        ZmLog.info(TAG, "OnOptOutAllCodeUpdateImpl begin %s", code)
        mListenerList.all.forEach {
            (it as IDataServiceListener).onOptOutAllCodeUpdate(code)
        }
        ZmLog.info(TAG, "OnOptOutAllCodeUpdateImpl end")
    }
    private fun OnPBXDeletionRecoveryRetentionPeriodChangedImpl(nPeriod: Int) {
        // Carries only the period value; nothing is decoded or stored here.
        ZmLog.info(TAG, "OnPBXDeletionRecoveryRetentionPeriodChangedImpl begin, ")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onDeletionRecoveryRetentionPeriodChanged(nPeriod)
        }
        ZmLog.info(TAG, "OnPBXDeletionRecoveryRetentionPeriodChangedImpl end")
    }

    private fun OnPBXFeatureOptionsChangedImpl(pbxExtensionOptions: ByteArray?) {
        ZmLog.info(TAG, "OnPBXFeatureOptionsChangedImpl begin, ")
        // A parse failure ends the handler early: neither the call manager nor any listener learns
        // of the change.
        var bits: CmmPBXFeatureOptionChangedBits? = null
        try {
            bits = CmmPBXFeatureOptionChangedBits.parseFrom(pbxExtensionOptions)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnPBXFeatureOptionsChangedImpl parse data failed!")
        }
        if (bits == null) return

        // Builds one "bitIdx,action" line per changed bit for the log; for example bits (3, 1) and
        // (7, 0) give "3,1\r\n7,0\r\n", and an empty change list logs an empty string.
        val sb = StringBuilder()
        for (bit in bits.changedBitList) {
            sb.append(bit.bitIdx).append(",").append(bit.action).append("\r\n")
        }
        ZmLog.info(TAG, "OnPBXFeatureOptionsChangedImpl, %s", sb.toString())
        // Feature option bits 45 and 46 need extra handling by the call manager
        if (FeatureOptionUtil.isBitChanged(bits.changedBitList, 45)) {
            // Bit 45 takes priority over 46: when both changed only this branch runs, and if the
            // option is not enabled nothing extra happens and bit 46 is not checked at all.
            if (FeatureOptionUtil.isOptionEnabled()) {
                CmmSIPCallManager.getInstance().enableFeature(true)
            }
        } else if (FeatureOptionUtil.isBitChanged(bits.changedBitList, 46)) {
            // Reached only when bit 45 did not change and bit 46 did.
            CmmSIPCallManager.getInstance().onFeatureBitChanged()
        }
        // The call manager gets the full changed-bit list whatever the branches above did, then
        // listeners get the same list.
        CmmSIPCallManager.getInstance().onPBXFeatureOptionsChanged(bits.changedBitList)
        mListenerList.all.forEach {
            (it as IDataServiceListener).OnPBXFeatureOptionsChanged(bits.changedBitList)
        }
        ZmLog.info(TAG, "OnPBXFeatureOptionsChangedImpl end")
    }

    private fun OnQueryOptOutAllCodesResultImpl(isTrue: Boolean, snapshotCodes: List<String>?) {
        ZmLog.info(TAG, "OnQueryOptOutAllCodesResultImpl begin %b", isTrue)
        mListenerList.all.forEach {
            (it as IDataServiceListener).onQueryOptOutAllCodesResult(isTrue, snapshotCodes)
        }
        ZmLog.info(TAG, "OnQueryOptOutAllCodesResultImpl end")
    }

    private fun OnRequestDoneForCommonAreaLoginCheckImpl(result: Int) {
        ZmLog.info(TAG, "OnRequestDoneForCommonAreaLoginCheckImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onCommonAreaLoginCheckDone(result)
        }
        ZmLog.info(TAG, "OnRequestDoneForCommonAreaLoginCheckImpl end")
    }
    private fun OnRequestDoneForNFCLoginHotDeskingImpl(reqId: String?, result: Int) {
        ZmLog.info(TAG, "OnRequestDoneForNFCLoginHotDeskingImpl begin, ")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onNFCLoginHotDeskingDone(reqId, result)
        }
        ZmLog.info(TAG, "OnRequestDoneForNFCLoginHotDeskingImpl end")
    }

    private fun OnRequestDoneForQueryPBXUserInfoImpl(isTrue: Boolean, proto: ByteArray?) {
        ZmLog.info(TAG, "OnRequestDoneForQueryPBXUserInfoImpl begin, isok:%b", isTrue)
        // The extension number is copied to the mainboard only when the mainboard exists and is
        // initialized and a CloudPBX instance is available; otherwise this step is skipped without
        // logging.
        val zmMgr = ZmMainBoardMgr.getMainboard()
        if (zmMgr != null && zmMgr.isInitialized) {
            val pbx = CloudPBXManager.getCloudPBX()
            if (pbx != null) {
                zmMgr.setPBXExtensionNumber(pbx.getExtensionNumber())
            }
        }
        // onPBXUserInfoQueried runs only on success, but the feature check below runs whatever
        // isTrue is.
        if (isTrue) {
            CallUserManager.getInstance().onPBXUserInfoQueried()
        }
        if (FeatureOptionUtil.isOptionEnabled()) {
            // Enables the feature and schedules a check with arguments 1000L and 0 whenever the
            // option is enabled, independent of the query result.
            CmmSIPCallManager.getInstance().enableFeature(true)
            CmmSIPCallManager.getInstance().scheduleCheck(1000L, 0)
        }
        var webResponse: CmmPBXWebResponseProto? = null
        // Null or empty bytes, or bytes that fail to parse (logged only as a warning), all leave
        // webResponse null, and dispatch still goes ahead.
        if (proto != null && proto.isNotEmpty()) {
            try {
                webResponse = CmmPBXWebResponseProto.parseFrom(proto)
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.warn(TAG, "e = $e")
            }
        }
        // The call manager learns of completion before listeners, which then get isTrue with the
        // possibly null web response.
        CmmSIPCallManager.getInstance().onQueryPBXUserInfoDone(isTrue)
        mListenerList.all.forEach {
            (it as IDataServiceListener).onQueryPBXUserInfoDone(isTrue, webResponse)
        }
        ZmLog.info(TAG, "OnRequestDoneForQueryPBXUserInfoImpl end")
    }

    private fun OnRequestDoneForQueryStaticProfileImpl(isTrue: Boolean) {
        ZmLog.info(TAG, "OnRequestDoneForQueryStaticProfileImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onQueryStaticProfileDone(isTrue)
        }
        ZmLog.info(TAG, "OnRequestDoneForQueryStaticProfileImpl end")
    }
    private fun OnRequestDoneForUpdatePBXFeatureOptionsImpl(
        success: Boolean,
        result: ByteArray?
    ) {
        ZmLog.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl begin, ")
        // Same decoding and bit-45/46 branching as OnPBXFeatureOptionsChangedImpl, with two
        // differences: the bit-45 branch also schedules a check with 1000L and 0, and the call
        // manager is never given the changed-bit list.
        var bits: CmmPBXFeatureOptionChangedBits? = null
        try {
            bits = CmmPBXFeatureOptionChangedBits.parseFrom(result)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnRequestDoneForUpdatePBXFeatureOptionsImpl parse data failed!")
        }
        // A parse failure returns before listeners are told, even when success is true, so a
        // listener waiting on this result receives no callback.
        if (bits == null) return
        val sb = StringBuilder()
        for (bit in bits.changedBitList) {
            sb.append(bit.bitIdx).append(",").append(bit.action).append("\r\n")
        }
        ZmLog.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl, %s", sb.toString())
        if (FeatureOptionUtil.isBitChanged(bits.changedBitList, 45)) {
            if (FeatureOptionUtil.isOptionEnabled()) {
                CmmSIPCallManager.getInstance().enableFeature(true)
                CmmSIPCallManager.getInstance().scheduleCheck(1000L, 0)
            }
        } else if (FeatureOptionUtil.isBitChanged(bits.changedBitList, 46)) {
            CmmSIPCallManager.getInstance().onFeatureBitChanged()
        }

        // success is forwarded as received; it does not gate the branches above, which act on the
        // decoded bits alone.
        mListenerList.all.forEach {
            (it as IDataServiceListener).OnRequestDoneForUpdatePBXFeatureOptions(success, bits.changedBitList)
        }
        ZmLog.info(TAG, "OnRequestDoneForUpdatePBXFeatureOptionsImpl end")
    }

    private fun OnSLASettingUpdatedImpl(
        lastSLAListConfProtoBuffer: ByteArray,
        slaListConfProtoBuffer: ByteArray?
    ) {
        ZmLog.info(TAG, "OnSLASettingUpdatedImpl begin")
        var lastConfProtos: CmmPBXSLAConfigList? = null
        var confProtos: CmmPBXSLAConfigList? = null
        try {
            // Both lists must decode; if the previous list throws, the current one is not
            // attempted and listeners are not notified.
            lastConfProtos = CmmPBXSLAConfigList.parseFrom(lastSLAListConfProtoBuffer)
            confProtos = CmmPBXSLAConfigList.parseFrom(slaListConfProtoBuffer)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnSLASettingUpdatedImpl parse data failed!")
        }
        if (lastConfProtos == null || confProtos == null) return
        // SLA updates go only to listeners; no manager is updated here, unlike the call-queue
        // path.
        mListenerList.all.forEach {
            (it as IDataServiceListener).onSLASettingUpdated(lastConfProtos.slaConfigsList, confProtos.slaConfigsList)
        }
        ZmLog.info(TAG, "OnSLASettingUpdatedImpl end")
    }

    private fun OnSLGSettingUpdatedImpl(
        lastSLGListConfProtoBuffer: ByteArray,
        slgListConfProtoBuffer: ByteArray?
    ) {
        ZmLog.info(TAG, "OnSLGSettingUpdatedImpl begin")
        var lastConfProtos: CmmPBXSLGConfigList? = null
        var confProtos: CmmPBXSLGConfigList? = null
        try {
            // Mirrors the SLA handler: both lists must decode, and only listeners are notified,
            // with the previous list first.
            lastConfProtos = CmmPBXSLGConfigList.parseFrom(lastSLGListConfProtoBuffer)
            confProtos = CmmPBXSLGConfigList.parseFrom(slgListConfProtoBuffer)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnSLGSettingUpdatedImpl parse data failed!")
        }
        if (lastConfProtos == null || confProtos == null) return
        mListenerList.all.forEach {
            (it as IDataServiceListener).onSLGSettingUpdated(lastConfProtos.slgConfigsList, confProtos.slgConfigsList)
        }
        ZmLog.info(TAG, "OnSLGSettingUpdatedImpl end")
    }

    private fun OnUpdateCallOutRequestDoneImpl(nres: Int, callOutNumber: String?, reqId: String?) {
        ZmLog.info(TAG, "OnUpdateCallOutRequestDoneImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUpdateCallOutRequestDone(nres, callOutNumber, reqId)
        }
        ZmLog.info(TAG, "OnUpdateCallOutRequestDoneImpl end")
    }

    private fun OnUpdateLanguageFeatureImpl() {
        ZmLog.info(TAG, "OnUpdateLanguageFeatureImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUpdateLanguageFeature()
        }
        ZmLog.info(TAG, "OnUpdateLanguageFeatureImpl end")
    }

    private fun OnUpdateOrganizationImpl(homeLocation: ByteArray?, currentLocation: ByteArray?) {
        ZmLog.info(TAG, "OnUpdateOrganizationImpl begin")
        var org: OrganizationExProto? = null
        var currentOrg: OrganizationExProto? = null
        try {
            // Each location is decoded only when non-null and non-empty, so an empty array yields
            // null rather than a default message.
            if (homeLocation != null) {
                org =
                    if (homeLocation.isNotEmpty()) OrganizationExProto.parseFrom(homeLocation) else null
            }
            // If decoding homeLocation throws, this line is skipped and currentOrg stays null even
            // when currentLocation holds valid bytes.
            if (currentLocation != null && currentLocation.isNotEmpty()) {
                currentOrg = OrganizationExProto.parseFrom(currentLocation)
            }
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnUpdateOrganizationImpl parse data failed!")
        }
        // Listeners are notified here even after a parse failure, so they must accept null for
        // either organization.
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUpdateOrganization(org, currentOrg)
        }
        ZmLog.info(TAG, "OnUpdateOrganizationImpl end")
    }

    private fun OnUpdateRecvCallQueueSettingResultImpl(success: Boolean, result: ByteArray?) {
        ZmLog.info(TAG, "OnUpdateRecvCallQueueSettingResultImpl begin , %b", success)
        var protoList: CmmPBXCallQueueConfigList? = null
        try {
            protoList = CmmPBXCallQueueConfigList.parseFrom(result)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnUpdateRecvCallQueueSettingResultImpl parse data failed!")
        }
        // A parse failure drops the result entirely, even when success is true; the flag itself is
        // only logged and forwarded.
        if (protoList == null) return
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUpdateRecvCallQueueSettingResult(success, protoList.callQueueConfigsList)
        }
        ZmLog.info(TAG, "OnUpdateRecvCallQueueSettingResultImpl end")
    }

    private fun OnUpdateRecvSLASettingResultImpl(success: Boolean, result: ByteArray?) {
        ZmLog.info(TAG, "OnUpdateRecvSLASettingResultImpl begin , %b", success)
        var protoList: CmmPBXSLAConfigList? = null
        try {
            protoList = CmmPBXSLAConfigList.parseFrom(result)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnUpdateRecvSLASettingResultImpl parse data failed!")
        }
        // Same rule as the call-queue result: no dispatch unless the list decodes, whatever
        // success says.
        if (protoList == null) return
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUpdateRecvSLASettingResult(success, protoList.slaConfigsList)
        }
        ZmLog.info(TAG, "OnUpdateRecvSLASettingResultImpl end")
    }

    private fun OnUpdateRecvSLGSettingResultImpl(success: Boolean, result: ByteArray?) {
        ZmLog.info(TAG, "OnUpdateRecvSLGSettingResultImpl begin , %b", success)
        var protoList: CmmPBXSLGConfigList? = null
        try {
            protoList = CmmPBXSLGConfigList.parseFrom(result)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnUpdateRecvSLGSettingResultImpl parse data failed!")
        }
        // Same rule again for SLG: an unreadable list means listeners never receive this result.
        if (protoList == null) return
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUpdateRecvSLGSettingResult(success, protoList.slgConfigsList)
        }
        ZmLog.info(TAG, "OnUpdateRecvSLGSettingResultImpl end")
    }

    /**
     * Carries no data; listeners receive only the signal and nothing is stored here.
     */
    private fun OnUserCountryCodeUpdatedImpl() {
        ZmLog.info(TAG, "OnUserCountryCodeUpdatedImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUserCountryCodeUpdated()
        }
        ZmLog.info(TAG, "OnUserCountryCodeUpdatedImpl end")
    }

    private fun OnUserSettingsUpdatedImpl() {
        ZmLog.info(TAG, "OnUserSettingsUpdatedImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onUserSettingsUpdated()
        }
        ZmLog.info(TAG, "OnUserSettingsUpdatedImpl end")
    }

    /**
     * code and nextToke reach listeners unchanged; nothing is parsed or stored.
     */
    private fun OnVerificationRequestDoneImpl(code: Int, nextToke: String?) {
        ZmLog.info(TAG, "OnVerificationRequestDoneImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onVerificationRequestDone(code, nextToke)
        }
        ZmLog.info(TAG, "OnVerificationRequestDoneImpl end")
    }

    private fun OnVoicemailDropListUpdatedImpl() {
        ZmLog.info(TAG, "OnVoicemailDropListUpdatedImpl begin")
        mListenerList.all.forEach {
            (it as IDataServiceListener).onVoicemailDropListUpdated()
        }
        ZmLog.info(TAG, "OnVoicemailDropListUpdatedImpl end")
    }

    /**
     * Overrides the base hook and returns the handle from nativeInitImpl unchanged.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Release happens only when initialized() is true; otherwise this call does nothing.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Clears the stored handle after release so the old value is not kept in
            // mNativeHandler.
            mNativeHandler = 0L
        }
    }

    companion object {
        /**
         * Log tag shared by every handler's begin, end and error lines.
         */
        const val TAG = "IDataServiceListenerUI"

        /**
         * Gives the delegate's getter a distinct JVM name so it cannot clash with the
         * getInstance() function below.
         */
        @get:JvmName("lazyInstance")
        private val instance: IDataServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IDataServiceListenerUI() }

        @JvmStatic
        fun getInstance(): IDataServiceListenerUI {
            return instance
        }
    }

    /**
     * Callback contract for receivers of these events. Handlers cast each registered listener to
     * this type, so every listener in the list must implement it; otherwise the cast throws, the
     * remaining listeners for that event are skipped, and the wrapper hands the exception to the
     * default handler.
     */
    interface IDataServiceListener : IListener {
        fun onUpdateCallOutRequestDone(
            result: Int,
            callOutNumber: String?,
            reqId: String?
        )

        fun onUserSettingsUpdated()

        fun onDeleteCallOutRequestDone(isOK: Boolean, callOutNumber: String?, reqId: String?)

        fun onQueryOptOutAllCodesResult(isTruste: Boolean, snapshotCodes: List<String>?)

        fun onUserCountryCodeUpdated()

        /**
         * Receives the previous list first and the current list second, then the type code, in the
         * same order the handler decodes them.
         */
        fun onCallQueueSettingUpdated(
            lastQueueList: List<CmmPBXCallQueueConfig>?,
            listCalEvents: List<CmmPBXCallQueueConfig>?,
            type: Int
        )

        fun onSLGSettingUpdated(lastQueueList: List<CmmPBXSLGConfig>?, listCalEvents: List<CmmPBXSLGConfig>?)

        fun onUpdateRecvSLASettingResult(ok: Boolean, list: List<CmmPBXSLAConfig>?)

        fun onParkChargeIdUpdated(parkChargeId: String?)

        fun onVerificationRequestDone(code: Int, nextToke: String?)

        fun onUpdateLanguageFeature()

        fun onVoicemailDropListUpdated()

        /**
         * Receives null both when the list was absent or empty and when decoding failed.
         */
        fun onIntercomCallUsersUpdate(intercomCallUsersList: List<PBXIntercomCallUserProto>?)

        fun onNFCLoginHotDeskingDone(reqId: String?, result: Int)

        fun onRestrictByIPControl(restrict: Boolean)

        fun onQueryStaticProfileDone(isTrue: Boolean)

        fun onUpdateRecvCallQueueSettingResult(ok: Boolean, list: List<CmmPBXCallQueueConfig>?)

        fun onUpdateRecvSLGSettingResult(ok: Boolean, list: List<CmmPBXSLGConfig>?)

        fun onSLASettingUpdated(
            lastList: List<CmmPBXSLAConfig>?,
            currentList: List<CmmPBXSLAConfig>?
        )

        fun onISOCountryCodeUpdated(
            info: CmmSIPCallQueryISOCountryCodeInfoProto?, next: Int
        )

        fun onOptOutAllCodeUpdate(code: String?)
        fun onCodeReceived(
            code: String?
        )
        fun onCallParkGroupChanged(parkChargeId: String?)

        fun onDeletionRecoveryRetentionPeriodChanged(nPeriod: Int)

        /**
         * Called with the changed bits only after the call manager has been given the same list.
         */
        fun OnPBXFeatureOptionsChanged(changedBits: List<CmmPBXFeatureOptionBit>?)

        /**
         * result is null when the web response bytes were missing, empty or unreadable.
         */
        fun onQueryPBXUserInfoDone(
            isTrue: Boolean, result: CmmPBXWebResponseProto?
        )

        fun OnRequestDoneForUpdatePBXFeatureOptions(
            success: Boolean,
            changedBits: List<CmmPBXFeatureOptionBit>?
        )

        fun onCallOutInfoUpdate(action: Int, info: PBXCallOutInfoProto?)

        /**
         * Either argument may be null: empty or missing bytes give null, and a failure decoding
         * the home location also leaves the current one null.
         */
        fun onUpdateOrganization(org: OrganizationExProto?, currentOrg: OrganizationExProto?)

        fun onCommonAreaLoginCheckDone(result: Int)
    }

    /**
     * No-op implementation of every callback, so a subclass overrides only the events it cares
     * about and still passes the interface cast in the handlers.
     */
    open class DialogInterfaces : IDataServiceListener {
        override fun onUpdateCallOutRequestDone(result: Int, callOutNumber: String?, reqId: String?) {

        }

        override fun onUserSettingsUpdated() {

        }

        override fun onDeleteCallOutRequestDone(isOK: Boolean, callOutNumber: String?, reqId: String?) {

        }

        override fun onQueryOptOutAllCodesResult(isTruste: Boolean, snapshotCodes: List<String>?) {

        }

        override fun onUserCountryCodeUpdated() {

        }

        override fun onCallQueueSettingUpdated(
            lastQueueList: List<CmmPBXCallQueueConfig>?,
            listCalEvents: List<CmmPBXCallQueueConfig>?,
            type: Int
        ) {

        }

        override fun onSLGSettingUpdated(lastQueueList: List<CmmPBXSLGConfig>?, listCalEvents: List<CmmPBXSLGConfig>?) {

        }

        override fun onUpdateRecvSLASettingResult(ok: Boolean, list: List<CmmPBXSLAConfig>?) {

        }

        override fun onParkChargeIdUpdated(parkChargeId: String?) {

        }

        override fun onVerificationRequestDone(code: Int, nextToke: String?) {

        }

        override fun onUpdateLanguageFeature() {

        }

        override fun onVoicemailDropListUpdated() {

        }

        override fun onIntercomCallUsersUpdate(intercomCallUsersList: List<PBXIntercomCallUserProto>?) {

        }

        override fun onNFCLoginHotDeskingDone(reqId: String?, result: Int) {

        }

        override fun onRestrictByIPControl(restrict: Boolean) {

        }

        override fun onQueryStaticProfileDone(isTrue: Boolean) {

        }

        override fun onUpdateRecvCallQueueSettingResult(ok: Boolean, list: List<CmmPBXCallQueueConfig>?) {

        }

        override fun onUpdateRecvSLGSettingResult(ok: Boolean, list: List<CmmPBXSLGConfig>?) {

        }

        override fun onISOCountryCodeUpdated(info: CmmSIPCallQueryISOCountryCodeInfoProto?, next: Int) {

        }

        override fun onSLASettingUpdated(lastList: List<CmmPBXSLAConfig>?, currentList: List<CmmPBXSLAConfig>?) {

        }

        override fun onOptOutAllCodeUpdate(code: String?) {

        }

        override fun onCodeReceived(code: String?) {

        }

        override fun onCallParkGroupChanged(parkChargeId: String?) {

        }

        override fun onDeletionRecoveryRetentionPeriodChanged(nPeriod: Int) {

        }

        override fun OnPBXFeatureOptionsChanged(changedBits: List<CmmPBXFeatureOptionBit>?) {

        }

        override fun onQueryPBXUserInfoDone(isTrue: Boolean, result: CmmPBXWebResponseProto?) {
        }

        override fun OnRequestDoneForUpdatePBXFeatureOptions(
            success: Boolean,
            changedBits: List<CmmPBXFeatureOptionBit>?
        ) {
        }

        override fun onCallOutInfoUpdate(action: Int, info: PBXCallOutInfoProto?) {

        }

        override fun onUpdateOrganization(org: OrganizationExProto?, currentOrg: OrganizationExProto?) {

        }

        /**
         * Last default; adding a callback to the interface needs a matching empty override here,
         * or this non-abstract class stops compiling.
         */
        override fun onCommonAreaLoginCheckDone(result: Int) {

        }
    }
}
