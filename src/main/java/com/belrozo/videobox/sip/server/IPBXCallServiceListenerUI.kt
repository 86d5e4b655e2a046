/*
 * Routes call-service events to app code. Each public entry point runs a private ...Impl body
 * inside a catch-all that hands any Throwable to the thread's default uncaught-exception handler
 * instead of throwing back to its caller. An Impl body logs begin and end and decodes a protobuf
 * byte payload when one is passed. For many events it first informs the CmmSIPCallManager
 * singleton, then calls the matching method on each IPBXCallServiceListener in mListenerList.
 * IPBXCallServiceListenerAdapter supplies empty bodies for subscribers. nativeInit makes sure
 * ICallServiceListenerUI is initialized and binds to its handle; nativeUninit releases this one.
 * One lazily built instance is shared.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.sip.CmmCallParkParamBean
import java.io.IOException
import com.google.protobuf.InvalidProtocolBufferException
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

/**
 * Entries in mListenerList, inherited from NativeListenerBase, are cast to IPBXCallServiceListener
 * on every dispatch, so only that type may be registered here. Any other IListener throws
 * ClassCastException mid-loop: the listeners after it miss the event, and the throwable surfaces
 * through the public wrapper's catch.
 */
class IPBXCallServiceListenerUI : NativeListenerBase() {

    /**
     * Runs under NotifyCallQualityFeedback's catch-all. The manager is told first, so if it
     * throws, no listener is called. A listener that throws stops delivery to the ones after it.
     */
    private fun NotifyCallQualityFeedbackImpl(callId: String) {
        ZmLog.i(TAG, "NotifyCallQualityFeedbackImpl begin")
        CmmSIPCallManager.getInstance().onCallQualityFeedback(callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallQualityFeedback(callId)
        }
        ZmLog.i(TAG, "NotifyCallQualityFeedbackImpl end")
    }

    /**
     * Decodes info into a PBXAICallSummaryInfoProto and gives that decoded message to each
     * listener; the manager is not involved. A malformed payload is logged and the method returns
     * before any listener runs, so listeners never see a partial result.
     */
    private fun OnAICallSummaryPeerNotifyImpl(callId: String?, info: ByteArray?) {
        ZmLog.i(TAG, "OnAICallSummaryPeerNotifyImpl begin, %s", callId)
        val nativeDecodeResult = try {
            // An empty array is valid protobuf input and decodes to the default message with every
            // field unset, so it reaches listeners rather than taking the error path.
            PhoneProtos.PBXAICallSummaryInfoProto.parseFrom(info)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.e(TAG, e, "OnAICallSummaryPeerNotifyImpl, parse content failed!")
            return
        }

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onAICallSummaryPeerNotify(callId, nativeDecodeResult)
        }
        ZmLog.i(TAG, "OnAICallSummaryPeerNotifyImpl end")
    }

    /**
     * Pure pass-through: result and errorCode go unchanged to every listener, with no decoding and
     * no manager call.
     */
    private fun OnAICallSummaryResultImpl(callId: String?, result: Int, errorCode: Int) {
        ZmLog.i(TAG, "OnAICallSummaryResultImpl begin, %s,%d", callId, result)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onAICallSummaryResult(callId, result, errorCode)
        }
        ZmLog.i(TAG, "OnAICallSummaryResultImpl end")
    }

    /**
     * The manager gets the trace id first, then every listener; both receive the values as given,
     * nulls included.
     */
    private fun OnCallItemTraceIdUpdatedImpl(callId: String?, traceId: String?) {
        ZmLog.i(TAG, "OnCallItemTraceIdUpdatedImpl begin, %s,%s", callId, traceId)
        CmmSIPCallManager.getInstance().onCallItemTraceIdUpdated(callId, traceId)

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallItemTraceIdUpdated(callId, traceId)
        }
        ZmLog.i(TAG, "OnCallItemTraceIdUpdatedImpl end")
    }

    /**
     * Only listeners receive lock results. lock and result are forwarded as given; nothing here
     * checks them against each other.
     */
    private fun OnCallLockResultImpl(callId: String, lock: Boolean, result: Boolean) {
        ZmLog.i(TAG, "OnCallLockResultImpl begin, %s", callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallLockResult(callId, lock, result)
        }
        ZmLog.i(TAG, "OnCallLockResultImpl end")
    }

    /**
     * mediaType and mediaStatus are passed through untouched; their meaning is left to the
     * listeners, which are the only receivers.
     */
    private fun OnCallMediaStatusUpdateImpl(
        callId: String?,
        mediaType: Int,
        mediaStatus: String?
    ) {
        ZmLog.i(
            TAG,
            "OnCallMediaStatusUpdateImpl begin, %s, %d, %s",
            callId,
            mediaType,
            mediaStatus
        )
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCallMediaStatusUpdate(callId, mediaType, mediaStatus)
        }
        ZmLog.i(TAG, "OnCallMediaStatusUpdateImpl end")
    }

    /**
     * Unlike the other Impl bodies this one is public, so calling it directly skips
     * OnCallOptionsChanged's catch-all and any throwable reaches the caller.
     */
    fun OnCallOptionsChangedImpl(callId: String?, optionsList: ByteArray?) {
        ZmLog.i(TAG, "OnCallOptionsChangedImpl begin, ")

        // IOException covers InvalidProtocolBufferException, so any decode failure lands here. It
        // becomes null, and the guard below returns before the manager or any listener runs.
        val nativeDecodeResult: PhoneProtos.SIPCallOptionFeatureChangedBits? = try {
            PhoneProtos.SIPCallOptionFeatureChangedBits.parseFrom(optionsList)
        } catch (e: IOException) {
            ZmLog.e(TAG, e, "OnCallOptionsChangedImpl parse data failed!")
            null
        }
        if (nativeDecodeResult == null) {
            return
        }
        // Only changedBitList is read from the decoded message, and the manager receives it before
        // any listener does.
        CmmSIPCallManager.getInstance().onCallOptionsChanged(callId, nativeDecodeResult.changedBitList)

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).OnCallOptionsChanged(callId, nativeDecodeResult.changedBitList)
        }
        ZmLog.i(TAG, "OnCallOptionsChangedImpl end")
    }

    /**
     * The number is logged as given, then handed to the manager and each listener; nothing here
     * retries or validates it.
     */
    private fun OnCheckPhoneNumberFailedImpl(phoneNumber: String) {
        ZmLog.i(TAG, "OnCheckPhoneNumberFailedImpl begin, %s", phoneNumber)
        CmmSIPCallManager.getInstance().onCheckPhoneNumberFailed(phoneNumber)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onCheckPhoneNumberFailed(phoneNumber)
        }
        ZmLog.i(TAG, "OnCheckPhoneNumberFailedImpl end")
    }

    /**
     * Listeners are the only receivers of the drop result; no manager call happens here.
     */
    private fun OnHandleVoicemailDropResultImpl(callId: String?, result: Int) {
        ZmLog.i(TAG, "OnHandleVoicemailDropResultImpl begin")

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onHandleVoicemailDropResult(callId, result)
        }
        ZmLog.i(TAG, "OnHandleVoicemailDropResultImpl end")
    }

    /**
     * Both values reach the manager before any listener. A true duplicate flag is forwarded just
     * like false, with no filtering here.
     */
    private fun OnInboundCallPushDuplicateCheckedImpl(isDuplicated: Boolean, callId: String?) {
        ZmLog.i(
            TAG,
            "OnInboundCallPushDuplicateCheckedImpl begin, %b, %s",
            isDuplicated,
            callId
        )
        CmmSIPCallManager.getInstance().onInboundCallPushDuplicateChecked(isDuplicated, callId)

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onInboundCallPushDuplicateChecked(isDuplicated, callId)
        }
        ZmLog.i(TAG, "OnInboundCallPushDuplicateCheckedImpl end")
    }

    /**
     * Carries no call id. event, parkId and parkingNumber go only to listeners, unchanged.
     */
    private fun OnMyCallParkedEventImpl(
        event: Int,
        parkId: String?,
        parkingNumber: String?
    ) {
        ZmLog.i(
            TAG,
            "OnMyCallParkedEventImpl begin, %d, %s ,%s",
            event,
            parkId,
            parkingNumber
        )

        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onMyCallParkedEvent(event, parkId, parkingNumber)
        }
        ZmLog.i(TAG, "OnMyCallParkedEventImpl end")
    }

    /**
     * Logs only the mode, not callId, but the manager and then each listener receive both.
     */
    private fun OnPBXMediaModeUpdateImpl(callId: String?, mode: Int) {
        ZmLog.i(TAG, "OnPBXMediaModeUpdateImpl begin, %d", mode)
        CmmSIPCallManager.getInstance().onPBXMediaModeUpdate(callId, mode)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onPBXMediaModeUpdate(callId, mode)
        }
        ZmLog.i(TAG, "OnPBXMediaModeUpdateImpl end")
    }

    /**
     * range is a bare int passed to the manager and each listener without any bounds check.
     */
    private fun OnPBXServiceRangeChangedImpl(range: Int) {
        ZmLog.i(TAG, "OnPBXServiceRangeChangedImpl begin, %d", range)
        CmmSIPCallManager.getInstance().onPBXServiceRangeChanged(range)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onPBXServiceRangeChanged(range)
        }
        ZmLog.i(TAG, "OnPBXServiceRangeChangedImpl end")
    }

    /**
     * Decodes paramsData into a CmmCallParkParam, wraps it with callId in a CmmCallParkParamBean,
     * and gives that one bean instance to the manager and then to every listener. A parse failure
     * logs and returns before the bean is built, so neither the manager nor the listeners hear of
     * that result.
     */
    private fun OnParkResult2Impl(callId: String, paramsData: ByteArray?) {
        ZmLog.i(TAG, "OnParkResult2Impl begin  %s", callId)
        val nativeDecodeResult = try {
            PhoneProtos.CmmCallParkParam.parseFrom(paramsData)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.e(TAG, e, "OnParkResult2Impl, parse content failed!")
            return
        }
        nativeDecodeResult ?: return
        // Logs the decoded event, locNum, beginTime and timeOut next to callId before they are
        // wrapped in the bean.
        ZmLog.i(
            TAG,
            "OnParkResult2Impl begin, %d, %s ,param:%s,%d,%d",
            nativeDecodeResult.event,
            callId,
            nativeDecodeResult.locNum,
            nativeDecodeResult.beginTime,
            nativeDecodeResult.timeOut
        )
        val param = CmmCallParkParamBean(callId, nativeDecodeResult)
        CmmSIPCallManager.getInstance().onParkResult(callId, param)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onParkResult2(callId, param)
        }
        ZmLog.i(TAG, "OnParkResult2Impl end")
    }

    /**
     * Manager first, then listeners. Only the call id is carried, with no reason or code for the
     * failure.
     */
    private fun OnRequestMMRTokenFailedImpl(callId: String) {
        ZmLog.i(TAG, "OnRequestMMRTokenFailedImpl begin")
        CmmSIPCallManager.getInstance().onRequestMMRTokenFailed(callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onRequestMMRTokenFailed(callId)
        }
        ZmLog.i(TAG, "OnRequestMMRTokenFailedImpl end")
    }

    /**
     * result and errorCode travel together unchanged, and the manager sees them before any
     * listener.
     */
    private fun OnSwitchCallToCarrierResultImpl(
        callId: String?,
        result: Boolean,
        errorCode: Int
    ) {
        ZmLog.i(
            TAG,
            "OnSwitchCallToCarrierResultImpl begin, %s, %b, %d",
            callId,
            result,
            errorCode
        )
        CmmSIPCallManager.getInstance().onSwitchCallToCarrierResult(callId, result, errorCode)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onSwitchCallToCarrierResult(callId, result, errorCode)
        }
        ZmLog.i(TAG, "OnSwitchCallToCarrierResultImpl end")
    }

    /**
     * Same manager-then-listeners order as the other result callbacks; the boolean result is not
     * interpreted here.
     */
    private fun OnSyncCallQualityFeedbackResultImpl(callId: String, result: Boolean) {
        ZmLog.i(TAG, "OnSyncCallQualityFeedbackResultImpl begin")
        CmmSIPCallManager.getInstance().onSyncCallQualityFeedbackResult(callId, result)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onSyncCallQualityFeedbackResult(callId, result)
        }
        ZmLog.i(TAG, "OnSyncCallQualityFeedbackResultImpl end")
    }

    /**
     * Listeners only; the manager is not told about this update here.
     */
    private fun OnVNOPartnerInfoUpdatedImpl(callId: String) {
        ZmLog.i(TAG, "OnVNOPartnerInfoUpdatedImpl begin, %s", callId)
        val listeners = mListenerList.all
        for (listener in listeners) {
            (listener as IPBXCallServiceListener).onVNOPartnerInfoUpdated(callId)
        }
        ZmLog.i(TAG, "OnVNOPartnerInfoUpdatedImpl end")
    }

    /**
     * Every method of IPBXCallServiceListener has an empty body here. A subclass overrides only
     * the events it handles and still satisfies the full interface for the rest.
     */
    open class IPBXCallServiceListenerAdapter : IPBXCallServiceListener {

        override fun onAICallSummaryPeerNotify(
            callId: String?,
            pBXAICallSummaryInfoProto: PhoneProtos.PBXAICallSummaryInfoProto?
        ) {
            // do nothing
        }

        override fun onPBXServiceRangeChanged(range: Int) {
            // do nothing
        }

        override fun onPBXMediaModeUpdate(callId: String?, mode: Int) {
            // do nothing
        }

        /**
         * parkParam is the bean built in OnParkResult2Impl, the same instance the manager
         * received.
         */
        override fun onParkResult2(callId: String?, parkParam: CmmCallParkParamBean?) {
            // do nothing
        }

        override fun onAICallSummaryResult(callId: String?, result: Int, errorCode: Int) {
            // do nothing
        }

        override fun onCallItemTraceIdUpdated(callId: String?, traceId: String?) {
            // do nothing
        }

        override fun onSwitchCallToCarrierResult(callId: String?, result: Boolean, errorCode: Int) {
            // do nothing
        }

        override fun onCallLockResult(callId: String?, lock: Boolean, result: Boolean) {
            // do nothing
        }

        /**
         * Matches the interface's capitalized OnCallOptionsChanged. A subclass must override this
         * exact name; a lower-case onCallOptionsChanged would be a separate method that is never
         * called.
         */
        override fun OnCallOptionsChanged(
            callId: String?,
            changedBits: MutableList<PhoneProtos.SIPCallOptionFeatureBit>?
        ) {
            // do nothing
        }

        override fun onCheckPhoneNumberFailed(phoneNumber: String?) {
            // do nothing
        }

        override fun onInboundCallPushDuplicateChecked(isDuplicated: Boolean, callId: String?) {
            // do nothing
        }

        override fun onCallMediaStatusUpdate(
            callId: String?,
            mediaType: Int,
            mediaStatus: String?
        ) {
            // do nothing
        }

        override fun onMyCallParkedEvent(event: Int, parkId: String?, parkingNumber: String?) {
            // do nothing
        }

        override fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean) {
            // do nothing
        }

        override fun onHandleVoicemailDropResult(callId: String?, result: Int) {
            // do nothing
        }

        override fun onCallQualityFeedback(callId: String?) {
            // do nothing
        }

        override fun onVNOPartnerInfoUpdated(callId: String?) {
            // do nothing
        }

        override fun onRequestMMRTokenFailed(callId: String?) {
            // do nothing
        }
    }

    /**
     * Every public wrapper below has this shape. Any Throwable from the Impl body, errors
     * included, is caught and given to the default handler on the current thread. The method then
     * returns, unless the handler itself throws. If no default handler is set, the safe call skips
     * it and the throwable is dropped without a trace.
     */
    fun NotifyCallQualityFeedback(callId: String) {
        try {
            NotifyCallQualityFeedbackImpl(callId)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    /**
     * Parse failures never reach this catch, because the Impl logs and returns on
     * InvalidProtocolBufferException itself; only other throwables do.
     */
    fun OnAICallSummaryPeerNotify(callId: String?, contentProto: ByteArray?) {
        try {
            OnAICallSummaryPeerNotifyImpl(callId, contentProto)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnAICallSummaryResult(callId: String?, result: Int, errorCode: Int) {
        try {
            OnAICallSummaryResultImpl(callId, result, errorCode)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnCallItemTraceIdUpdated(callId: String?, traceId: String?) {
        try {
            OnCallItemTraceIdUpdatedImpl(callId, traceId)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    /**
     * callId is non-null for this entry, though the listener callback declares it nullable.
     */
    fun OnCallLockResult(callId: String, lock: Boolean, result: Boolean) {
        try {
            OnCallLockResultImpl(callId, lock, result)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnCallMediaStatusUpdate(
        callId: String?,
        mediaType: Int,
        mediaStatus: String?
    ) {
        try {
            OnCallMediaStatusUpdateImpl(callId, mediaType, mediaStatus)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    /**
     * Decode failures are absorbed inside the Impl as any IOException, so this catch sees only
     * failures from the manager, the casts or the listeners.
     */
    fun OnCallOptionsChanged(callId: String?, optionsList: ByteArray?) {
        try {
            OnCallOptionsChangedImpl(callId, optionsList)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnCheckPhoneNumberFailed(number: String) {
        try {
            OnCheckPhoneNumberFailedImpl(number)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnHandleVoicemailDropResult(callId: String?, result: Int) {
        try {
            OnHandleVoicemailDropResultImpl(callId, result)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnInboundCallPushDuplicateChecked(isDuplicated: Boolean, callId: String?) {
        try {
            OnInboundCallPushDuplicateCheckedImpl(isDuplicated, callId)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnMyCallParkedEvent(event: Int, parkId: String?, parkingNumber: String?) {
        try {
            OnMyCallParkedEventImpl(event, parkId, parkingNumber)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnPBXMediaModeUpdate(callId: String?, mode: Int) {
        try {
            OnPBXMediaModeUpdateImpl(callId, mode)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnPBXServiceRangeChanged(range: Int) {
        try {
            OnPBXServiceRangeChangedImpl(range)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    /**
     * callId is non-null for this entry and is passed unchanged into the bean built by the Impl.
     * Decode errors are handled inside the Impl and never reach this catch.
     */
    fun OnParkResult2(callId: String, paramsData: ByteArray?) {
        try {
            OnParkResult2Impl(callId, paramsData)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnRequestMMRTokenFailed(callId: String) {
        try {
            OnRequestMMRTokenFailedImpl(callId)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnSwitchCallToCarrierResult(callId: String?, result: Boolean, errorCode: Int) {
        try {
            OnSwitchCallToCarrierResultImpl(callId, result, errorCode)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    fun OnSyncCallQualityFeedbackResult(callId: String, result: Boolean) {
        try {
            OnSyncCallQualityFeedbackResultImpl(callId, result)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    /**
     * Like the other wrappers, it shields its caller from anything thrown by the casts or the
     * listeners in the Impl.
     */
    fun OnVNOPartnerInfoUpdated(callId: String) {
        try {
            OnVNOPartnerInfoUpdatedImpl(callId)
        } catch (e: Throwable) {
            val throwable = e
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                throwable
            )
        }
    }

    /**
     * Callback contract for subscribers. Every parameter is nullable, even where the dispatching
     * Impl holds a non-null value, so implementers must handle null for all of them. Callbacks run
     * synchronously on the thread that called the public entry point, after the manager has been
     * informed for the events that involve it.
     */
    interface IPBXCallServiceListener : IListener {

        /**
         * Receives the decoded message; a payload that fails to parse is never delivered.
         */
        fun onAICallSummaryPeerNotify(
            callId: String?,
            pBXAICallSummaryInfoProto: PhoneProtos.PBXAICallSummaryInfoProto?
        )

        fun onAICallSummaryResult(callId: String?, result: Int, errorCode: Int)
        fun onCallItemTraceIdUpdated(callId: String?, traceId: String?)
        fun onSwitchCallToCarrierResult(callId: String?, result: Boolean, errorCode: Int)
        fun onCallLockResult(callId: String?, lock: Boolean, result: Boolean)
        /**
         * Receives the changedBitList decoded from the payload, not the raw bytes that the outer
         * class's OnCallOptionsChanged takes.
         */
        fun OnCallOptionsChanged(callId: String?, optionsList: MutableList<PhoneProtos.SIPCallOptionFeatureBit>?)
        fun onCheckPhoneNumberFailed(phoneNumber: String?)
        fun onInboundCallPushDuplicateChecked(isDuplicated: Boolean, callId: String?)
        fun onCallMediaStatusUpdate(callId: String?, mediaType: Int, mediaStatus: String?)
        fun onMyCallParkedEvent(event: Int, parkId: String?, parkingNumber: String?)
        fun onSyncCallQualityFeedbackResult(callId: String?, result: Boolean)
        fun onHandleVoicemailDropResult(callId: String?, result: Int)
        fun onPBXServiceRangeChanged(range: Int)
        fun onPBXMediaModeUpdate(callId: String?, mode: Int)
        fun onCallQualityFeedback(callId: String?)
        fun onVNOPartnerInfoUpdated(callId: String?)
        /**
         * Delivered only after the park payload decodes successfully.
         */
        fun onParkResult2(callId: String?, parkParam: CmmCallParkParamBean?)
        fun onRequestMMRTokenFailed(callId: String?)
    }

    /**
     * Returns 0L if the shared instance's init() returned 0L, so the failure propagates with the
     * same value. Otherwise it returns whatever nativeInitImpl yields for that instance's
     * mNativeHandler. An already initialized shared instance is reused as is.
     */
    override fun nativeInit(): Long {
        // The native side is bound to the general call service listener's handle, so that one is initialized first.
        val instance = ICallServiceListenerUI.getInstance()
        if (!instance.initialized()) {
            val initRet = instance.init()
            if (initRet == 0L) {
                return 0L
            }
        }
        return nativeInitImpl(instance.mNativeHandler)
    }

    override fun nativeUninit() {
        // Returns at once when not initialized, so nativeUninitImpl is not reached in that state.
        if (!initialized()) {
            return
        }
        nativeUninitImpl(mNativeHandler)
        // Clears the stored handle after the native side has released it, so it no longer refers
        // to the freed native object.
        mNativeHandler = 0L
    }

    /**
     * Takes the shared ICallServiceListenerUI handle, not a handle owned by this class.
     */
    private external fun nativeInitImpl(handler: Long): Long

    private external fun nativeUninitImpl(handler: Long)

    companion object {
        // Log tag for every begin/end line and parse error in this class.
        const val TAG = "IPBXCallServiceListenerUI"

        // The SYNCHRONIZED lazy builds exactly one instance even when first accessed from several
        // threads. @JvmStatic also exposes it to Java as a static getInstance().
        @JvmStatic
        val instance: IPBXCallServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXCallServiceListenerUI()
        }
    }
}
