/*
 * Dispatches SIP call callbacks to the call manager, the status notifier, the call tracker and
 * every registered ICallServiceListener. Each public On... entry point wraps a private ...Impl
 * method in a try/catch, so any Throwable goes to the thread's default uncaught-exception handler
 * instead of escaping to the caller. Most Impl methods follow one path: log the start, possibly
 * drop the event, let the shared singletons update, notify each listener, and log the end.
 * Registration and indicator payloads arrive as bytes and are parsed as protobuf messages before
 * delivery. The native counterpart is bound through nativeInit and released through nativeUninit.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.CallStatusNotifier
import us.zoom.proguard.CallTracker
import us.zoom.proguard.FeatureOptionUtil
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.MessageFormatter
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.RegisterResult
import us.zoom.proguard.SipErrorHandler
import us.zoom.proguard.SipNetworkUtil
import us.zoom.proguard.TextFormatter
import us.zoom.proguard.ZmLog
import kotlin.LazyThreadSafetyMode

/**
 * Callbacks iterate mListenerList of whichever object receives them, so listeners must be
 * registered on the same object that instance returns.
 */
class ICallServiceListenerUI : NativeListenerBase() {
    companion object {
        const val TAG = "ICallServiceListenerUI"

        @JvmStatic
        val instance : ICallServiceListenerUI by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            ICallServiceListenerUI()
        }

    }

    /**
     * The manager's handleCallActionResult runs before any listener, so by the time listeners are
     * called the manager has already processed the result.
     */
    private fun OnCallActionResultImpl(callId: String, action: Int, status: Boolean, reason: Int) {
        ZmLog.info(TAG, "OnCallActionResultImpl begin, %s,%d,%b,%d", callId, action, status, reason)
        val item: CmmSIPCallItem? = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        // Only a known item with call type 10 stops the event, and then neither the manager nor
        // any listener hears of it; an unknown callId (null item) still goes through.
        if (item != null && item.getCallType() == 10) {
            //兼容合规用户Join Meeting
            ZmLog.info(TAG, "OnCallActionResult: Compliant User join Meeting remove UI CallBack")
            return
        }
        CmmSIPCallManager.getInstance().handleCallActionResult(callId, action, status, reason)
        // Each entry is cast to ICallServiceListener, so an entry of another IListener type throws
        // ClassCastException; the wrapper catches it, and the listeners after it are not called
        // for that event.
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnCallActionResult(callId, action, status, reason)
        }
        ZmLog.info(TAG, "OnCallActionResultImpl end")

    }

    /**
     * Reason code 807 is checked before the empty-callId test, so that path is taken even for an
     * empty callId.
     */
    private fun OnCallRemoteOperationFailImpl(callId: String, reasonCode: Int, codeDetail: String?) {
        ZmLog.info(
            TAG,"OnCallRemoteOperationFailImpl begin, %s,%d,%s",callId,reasonCode,codeDetail)
        //reasonCode 807 特殊处理
        if (FeatureOptionUtil.isRemoteOperationFailHandlingEnabled() && reasonCode == 807) {
            // Both 807 branches return, so neither the per-call manager handling nor the listeners
            // run for that code while the feature option is on.
            if (SipNetworkUtil.isNetworkAvailable()) {
                SipErrorHandler.handleError()
                return
            } else {
                CmmSIPCallManager.getInstance().handleSpecialRemoteOperationFail()
                return
            }
        }
        // Any other reason code with a null or empty callId is dropped here, before any handling.
        if (ObjectUtils.isEmptyOrNull(callId)) {
            return
        }
        // The manager receives this sanitized detail, but the listeners below get the raw
        // codeDetail, which may still be null.
        val mCodeDetial = ObjectUtils.safeString(codeDetail)
        // The same begin message is logged a second time, now with the sanitized detail.
        ZmLog.info(
            TAG,"OnCallRemoteOperationFailImpl begin, %s,%d,%s",callId,reasonCode,mCodeDetial)

        // The call-type-10 check comes after the 807 and empty-id checks, so it only applies to
        // events that passed both.
        val item: CmmSIPCallItem? = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (item != null && item.getCallType() == 10) {
            //兼容合规用户Join Meeting
            ZmLog.info(
                TAG,
                TextFormatter.concat("OnCallRemoteOperationFail: Compliant User join Meeting remove UI CallBackcodeDetail:",mCodeDetial,",reasonCode",reasonCode)
            )
            return
        }
        CmmSIPCallManager.getInstance().handleCallRemoteOperationFail(callId, reasonCode, mCodeDetial)
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnCallRemoteOperationFail(callId, reasonCode, codeDetail)
        }
        ZmLog.info(TAG,"OnCallRemoteOperationFailImpl end")
    }

    /**
     * Order is manager, then CallStatusNotifier, then listeners, so listeners run after both
     * singletons have handled the new status.
     */
    private fun OnCallStatusUpdateImpl(callId: String, status: Int) {
        ZmLog.info(TAG, "OnCallStatusUpdateImpl begin, %s,%d", callId, status)
        val item: CmmSIPCallItem? = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (item != null && item.getCallType() == 10) {
            //兼容合规用户Join Meeting
            ZmLog.info(TAG, "notifyOnCallStatusUpdate: Compliant User join Meeting remove UI CallBack")
            return
        }
        CmmSIPCallManager.getInstance().OnCallStatusUpdate(callId, status)
        CallStatusNotifier.getInstance().onCallStatusUpdate(callId, status)
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnCallStatusUpdate(callId, status)
        }
        ZmLog.info(TAG, "OnCallStatusUpdateImpl end")

    }

    /**
     * Termination has four steps in order: the manager's OnCallTerminate, the notifier, every
     * listener, then afterCallTerminate. Listeners therefore run before afterCallTerminate for
     * that callId.
     */
    private fun OnCallTerminateImpl(callId: String, reason: Int) {
        ZmLog.info(TAG,"OnCallTerminateImpl begin, %s,%d",callId,reason)
        val item: CmmSIPCallItem? = CmmSIPCallManager.getInstance().getCallItemByCallId(callId)
        if (item != null && item.getCallType() == 10) {
            //兼容合规用户JoinMeeting
            ZmLog.info(
                TAG, 
                MessageFormatter.concat("OnCallTerminate: Compliant User join Meeting remove UI CallBackreason:", reason)
            )
            return
        }
        CmmSIPCallManager.getInstance().OnCallTerminate(callId,reason)
        CallStatusNotifier.getInstance().onCallTerminate(callId,reason)
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnCallTerminate(callId,reason)
        }
        // Runs only if no listener threw; an exception above skips this step, because the wrapper
        // catches it outside this method.
        CmmSIPCallManager.getInstance().afterCallTerminate(callId)
        ZmLog.info(TAG, "OnCallTerminateImpl end")
    }

    /**
     * Unlike the other per-call events, there is no call-type or empty-id check here; every
     * transfer result reaches the manager and the listeners.
     */
    private fun OnCallTransferResultImpl(callId: String, result: Int) {
        ZmLog.info(TAG,"OnCallTransferResultImpl begin, %s,%d",callId,result)
        CmmSIPCallManager.getInstance().handleCallTransferResult(callId, result)
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnCallTransferResult(callId, result)
        }
        ZmLog.info(TAG, "OnCallTransferResultImpl end")
    }

    /**
     * No call id is involved, so the event goes only to CallStatusNotifier and the listeners;
     * CmmSIPCallManager is not called.
     */
    private fun OnHangupAllCallsResultImpl(status: Boolean) {
        ZmLog.info(TAG,"OnHangupAllCallsResult begin, %b",status)
        CallStatusNotifier.getInstance().onHangupAllCallsResult(status)
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnHangupAllCallsResult(status)
        }
        ZmLog.info(TAG, "OnHangupAllCallsResult end")
    }

    /**
     * No call-type-10 check here: every new call reaches CallTracker first, then the manager, the
     * notifier and the listeners, in that order.
     */
    private fun OnNewCallGeneratedImpl(callId: String, status: Int) {
        ZmLog.info(TAG, "OnNewCallGeneratedImpl begin, %s,%d", callId, status)

        CallTracker.getInstance().onNewCallGenerated(callId,status)

        CmmSIPCallManager.getInstance().handleNewCallGenerated(callId,status)
        CallStatusNotifier.getInstance().onNewCallGenerated(callId,status)
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnNewCallGenerated(callId,status)
        }
        ZmLog.info(TAG, "OnNewCallGeneratedImpl end")

    }

    /**
     * The peer info goes straight to the listeners, null included; neither the manager nor the
     * notifier sees it.
     */
    private fun OnPeerInfoUpdatedImpl(peerInfo: String?) {
        ZmLog.info(TAG, "OnPeerInfoUpdatedImpl begin, %s", peerInfo)
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnPeerInfoUpdated(peerInfo)
        }
        ZmLog.info(TAG,"OnPeerInfoUpdatedImpl end")
    }

    /**
     * Listeners always receive a RegisterResult, even when there is nothing to parse. A null or
     * empty content skips parsing, and a parse failure is logged; in both cases result stays null
     * and RegisterResult is built from null.
     */
    private fun OnRegisterResultImpl(content: ByteArray?) {
        ZmLog.info(TAG, "OnRegisterResultImpl start")
        val iterator = mListenerList.all
        var result: PhoneProtos.CmmSIPCallRegResultProto? = null
        // For example, a zero-length array never reaches parseFrom, so result is null and
        // RegisterResult(null) is passed on.
        if (content != null && content.isNotEmpty()) {
            try {
                result = PhoneProtos.CmmSIPCallRegResultProto.parseFrom(content)
            } catch (e: InvalidProtocolBufferException) {
                ZmLog.error(TAG, e, "[OnRegisterResultImpl]exception")
            }
        }

        val regResult = RegisterResult(result)
        ZmLog.info(
            TAG, "OnRegisterResultImpl %d, %d, %s, %s",
            regResult.getStatus(),
            regResult.getCode(),
            regResult.getMessage(),
            regResult.getDetail()
        )

        // The manager handles the registration result before any listener is told of it.
        CmmSIPCallManager.getInstance().handleRegisterResult(regResult)
        for (listener in iterator) {
            (listener as ICallServiceListener).OnRegisterResult(regResult)
        }
        ZmLog.info(TAG, "OnRegisterResultImpl end")
    }

    /**
     * A null or empty callId ends the call without notifying anyone; a null key does not, because
     * key is only passed through safeString.
     */
    private fun OnSendDTMFResultImpl(callId: String?, key: String?, status: Boolean) {
        ZmLog.info(TAG, "OnSendDTMFResultImpl begin, %s,%s,%b", callId, key, status)
        if (ObjectUtils.isEmptyOrNull(callId)) {
            return
        }
        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnSendDTMFResult(ObjectUtils.safeString(callId), ObjectUtils.safeString(key),status)
        }
        ZmLog.info(TAG, "OnSendDTMFResultImpl end")


    }

    /**
     * Unlike OnRegisterResultImpl, a missing or unparsable payload notifies no one. Only null is
     * rejected up front; an empty array still goes to parseFrom.
     */
    private fun OnUpdateIndicatorStatusImpl(callId: String, statusData: ByteArray?) {
        ZmLog.info(TAG,"OnUpdateIndicatorStatusImpl begin")
        if (statusData == null) {
            return
        }
        val status: PhoneProtos.CmmIndicatorStatus
        try {
            // In protobuf, zero bytes parse to a message whose fields all hold defaults, so an
            // empty payload is delivered to listeners as such a message.
            status = PhoneProtos.CmmIndicatorStatus.parseFrom(statusData)
        } catch (e: InvalidProtocolBufferException) {
            ZmLog.error(TAG, e, "OnUpdateIndicatorStatusImpl, parse content failed!")
            // A failed parse returns after logging, so listeners never receive a partial status.
            return
        }
        ZmLog.info(
            TAG, "OnUpdateIndicatorStatusImpl callId:%s,status:%f,%b,%b,%b,%d",
            callId,
            status.callQuality,
            status.hasHdFlag,
            status.hasEncryptFlag,
            status.hasPqE2EFlag,
            status.callMode
        )

        val iterator = mListenerList.all
        for (listener in iterator) {
            (listener as ICallServiceListener).OnUpdateIndicatorStatus(callId, status)
        }
        ZmLog.info(TAG, "OnUpdateIndicatorStatusImpl end")

    }

    /**
     * Every public callback uses this shape. Any Throwable, Errors included, is passed to the
     * default uncaught-exception handler on the current thread; if no handler is set, the ?. call
     * skips it and the exception is silently dropped.
     */
    fun OnCallActionResult(callId: String, action: Int, success: Boolean, reasonCode: Int)  {
        try {
            OnCallActionResultImpl(callId, action, success, reasonCode)
        }catch (e:Throwable){
            // The handler is read again on each failure, so a handler installed later is still
            // used.
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    fun OnCallRemoteOperationFail(callId: String, reasonCode: Int, codeDetail: String?) {
        try {
            OnCallRemoteOperationFailImpl(callId,reasonCode,codeDetail)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    fun OnCallStatusUpdate(callId: String, status: Int) {
        try {
            OnCallStatusUpdateImpl(callId,status)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    /**
     * 呼叫结束时回调
     * @param callId
     */
    fun OnCallTerminate(callId: String, reason: Int) {
        try {
            OnCallTerminateImpl(callId,reason)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }


    }

    /**
     * 呼叫转移的结果
     * @param callId 当前呼叫ID
     */
    fun OnCallTransferResult(callId: String, result: Int) {
        try {
            OnCallTransferResultImpl(callId,result)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    /**
     * 通知App对所有通话执行了挂断命令的响应信息，并通知App是否成功。
     * 如果成功，说明所有通话都被停止了
     * @param status true （成功）或false （失败）
     */
    fun OnHangupAllCallsResult(status: Boolean) {
        try {
            OnHangupAllCallsResultImpl(status)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    /**
     * 底层生成新通话时回调
     * @param callId 生成的呼叫ID
     */
    fun OnNewCallGenerated(callId: String, status: Int) {
        try {
            OnNewCallGeneratedImpl(callId,status)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    /**
     * 当前通话对端信息发生变化时回调
     */
    fun OnPeerInfoUpdated(peerInfo: String?) {
        try {
            OnPeerInfoUpdatedImpl(peerInfo)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    fun OnRegisterResult(content: ByteArray?) {
        try {
            OnRegisterResultImpl(content)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    /**
     *回调发送DTMF的结果
     * @param callId 呼叫ID
     * @param key 键值
     * @param status true （成功）或false （失败）
     */
    fun OnSendDTMFResult(callId: String?, key: String?, status: Boolean) {
        try {
            OnSendDTMFResultImpl(callId,key,status)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    fun OnUpdateIndicatorStatus(callId: String, statuData: ByteArray?) {
        try {
            OnUpdateIndicatorStatusImpl(callId,statuData)
        }catch (e:Throwable){
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultHandler?.uncaughtException(Thread.currentThread(),e)
        }

    }

    /**
     * Delegates to the public OnCallTerminate, so termination started this way takes the same
     * exception routing and call-type check as one arriving through the callback.
     */
    fun handleOnCallTerminate(callId: String, status: Int) {
        OnCallTerminate(callId, status)
    }

    /**
     * Goes through the public OnNewCallGenerated, so the CallTracker, manager, notifier and
     * listener sequence runs here as well.
     */
    fun handleOnNewCallGenerated(callId: String, status: Int) {
        OnNewCallGenerated(callId, status)
    }

    /**
     * Its method names and order match the dispatcher's public callbacks; each Impl calls the
     * method of the same name on every registered listener.
     */
    interface ICallServiceListener: IListener {

        fun OnCallActionResult(callId: String, action: Int, success: Boolean, reason: Int)

        /**
         * The third argument receives the raw codeDetail from OnCallRemoteOperationFailImpl, which
         * may be null.
         */
        fun OnCallRemoteOperationFail(callId: String, reasonCode: Int, statusData: String?)


        fun OnCallStatusUpdate(callId: String, status: Int)

        /**
         * 呼叫结束时回调
         * @param callId
         */
        fun OnCallTerminate(callId: String, reason: Int)


        /**
         * The dispatcher passes its result argument here, named status on this side.
         */
        fun OnCallTransferResult(callId: String, status: Int)

        /**
         * 通知App对所有通话执行了挂断命令的响应信息，并通知App是否成功。
         * 如果成功，说明所有通话都被停止了
         * @param status true （成功）或false （失败）
         */
        fun OnHangupAllCallsResult(status: Boolean)

        /**
         * 底层生成新通话时回调
         * @param callId 生成的呼叫ID
         */
        fun OnNewCallGenerated(callId: String, status: Int)

        /**
         * 当前通话对端信息发生变化时回调
         */
        fun OnPeerInfoUpdated(info: String?)

        /**
         *注册SIP服务结果
         */
        fun OnRegisterResult(result: RegisterResult)

        /**
         *回调发送DTMF的结果
         * @param callId 呼叫ID
         * @param key 键值
         * @param status true （成功）或false （失败）
         */
        fun OnSendDTMFResult(callId: String, key: String, status: Boolean)


        /**
         * Receives the parsed message only; a payload that failed to parse is never delivered.
         */
        fun OnUpdateIndicatorStatus(callId: String, status: PhoneProtos.CmmIndicatorStatus)


    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs, and every
     * other event is ignored.
     */
    open class ICallServiceListenerAdapter: ICallServiceListener{
        override fun OnCallActionResult(callId: String, action: Int, success: Boolean, reason: Int) {

        }

        override fun OnCallRemoteOperationFail(callId: String,
                                               reasonCode: Int, statusData: String?) {

        }

        override fun OnCallStatusUpdate(callId: String, status: Int) {

        }

        override fun OnCallTerminate(callId: String, reason: Int) {

        }

        override fun OnCallTransferResult(callId: String, status: Int) {

        }

        override fun OnHangupAllCallsResult(status: Boolean) {

        }

        override fun OnNewCallGenerated(callId: String, status: Int) {

        }

        override fun OnPeerInfoUpdated(info: String?) {

        }

        override fun OnRegisterResult(result: RegisterResult) {

        }

        override fun OnSendDTMFResult(callId: String, key: String, status: Boolean) {

        }

        override fun OnUpdateIndicatorStatus(callId: String, status: PhoneProtos.CmmIndicatorStatus) {

        }
    }

    /**
     * Returns whatever handle nativeInitImpl produces; how the base class stores it is left to
     * NativeListenerBase.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Release happens only while initialized() holds, and the handle is then reset to 0, so the
     * released handle is not passed to nativeUninitImpl again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long

    /**
     * Receives the handle value held before the reset that follows in nativeUninit.
     */
    private external fun nativeUninitImpl(nativeHandler: Long)

}
