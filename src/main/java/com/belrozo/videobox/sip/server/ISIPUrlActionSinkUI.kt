/*
 * Receives URL-action and new-SMS events through one shared instance, opens the matching screen in
 * the app, then passes each event on to every registered listener. Each public entry point wraps
 * its private implementation so that any throwable goes to the thread's default uncaught exception
 * handler instead of reaching the caller. The native handle is created through nativeInit, and
 * nativeUninit releases it and then clears it to 0, so calling it again does nothing.
 */
package com.belrozo.videobox.sip.server

import android.text.TextUtils
import com.belrozo.videobox.IntegrationActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.CollectionsUtils
import us.zoom.proguard.FeatureOptionUtil
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.SipHistoryUtils
import us.zoom.proguard.ZmLog

class ISIPUrlActionSinkUI : NativeListenerBase() {

    companion object {
        const val TAG = "ISIPUrlActionSinkUI"

        @JvmStatic
        @get:JvmName("getInstance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPUrlActionSinkUI()
        }
    }

    interface ISIPUrlActionSinkUIListener : IListener {
        fun onUrlAction(type: Int, requestData: String?)
        fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto)
    }

    /**
     * All callbacks have empty bodies, so a subclass overrides only the event it cares about.
     */
    open class ISIPUrlActionSinkUIListenerAdapter : ISIPUrlActionSinkUIListener {
        override fun onUrlAction(type: Int, requestData: String?) {}
        override fun onNewSMS(proto: PhoneProtos.CmmPBXUrlActionSMSParamProto) {}
    }

    fun HandleUrlAction(type: Int, requestData: String?) {
        try {
            HandleUrlActionImpl(type, requestData)
        } catch (ex: Throwable) {
            // If no default handler is set, the handler is null and the throwable is dropped
            // without any report.
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    private fun HandleUrlActionImpl(type: Int, requestData: String?) {
        // TextUtils.isEmpty is true for both null and "", so neither the screen nor the listeners
        // are reached in those cases.
        if (TextUtils.isEmpty(requestData)) {
            return
        }

        ZmLog.info(TAG, "HandleUrlActionImpl begin, %d, %s", type, requestData)

        // The call screen opens only when SIP calling is enabled, but the listeners below are
        // notified either way.
        if (CmmSIPCallManager.getInstance().isSipCallEnabled()) {
            IntegrationActivity.showSIPCallFromSchema(
                VideoBoxApplication.getNonNullSelfInstance(),
                requestData,
                type
            )
        }

        // The cast requires every registered listener to implement ISIPUrlActionSinkUIListener.
        // Any other type throws ClassCastException, which the wrapper hands to the uncaught
        // handler, and the remaining listeners are not notified.
        for (listener in mListenerList.all) {
            (listener as ISIPUrlActionSinkUIListener).onUrlAction(type, requestData)
        }

        ZmLog.info(TAG, "HandleUrlActionImpl end")
    }

    fun OnNewSMS(protoBuffer: ByteArray?) {
        try {
            OnNewSMSImpl(protoBuffer)
        } catch (ex: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    private fun OnNewSMSImpl(protoBuffer: ByteArray?) {
        ZmLog.info(TAG, "OnNewSMSImpl start")

        if (protoBuffer == null || protoBuffer.isEmpty()) {
            return
        }

        // A malformed buffer yields null here instead of an exception, so it is logged and
        // ignored.
        val smsParam = try {
            PhoneProtos.CmmPBXUrlActionSMSParamProto.parseFrom(protoBuffer)
        } catch (e: Exception) {
            null
        }

        if (smsParam == null) {
            ZmLog.error(TAG, "OnNewSMSImpl: parse failed")
            return
        }

        // SMS enabled and not blocked: with no toNumber, or with no PBX numbers, the SMS list
        // opens; otherwise the chat for this message opens. If SMS is disabled or blocked, the
        // call history opens, but only when canShowHistory allows it.
        if (FeatureOptionUtil.isPbxSmsEnabled() && !FeatureOptionUtil.isSmsBlocked()) {
            if (ObjectUtils.isEmptyOrNull(smsParam.toNumber) || CollectionsUtils.isEmpty(
                    CmmSIPCallManager.getInstance().getPbxNumbers()
                )
            ) {
                // show sms list
                IntegrationActivity.showPBXSMSHistoryFromSchema(
                    VideoBoxApplication.getNonNullSelfInstance()
                )
            } else {
                // show chat
                IntegrationActivity.showPBXNewSMSFromSchema(
                    VideoBoxApplication.getNonNullSelfInstance(), smsParam
                )
            }
        } else {
            if (SipHistoryUtils.canShowHistory()) {
                IntegrationActivity.showPBXHistoryFromSchema(
                    VideoBoxApplication.getNonNullSelfInstance()
                )
            }
        }

        // Listeners are notified after any successful parse, including when no screen was opened.
        for (listener in mListenerList.all) {
            (listener as ISIPUrlActionSinkUIListener).onNewSMS(smsParam)
        }

        ZmLog.info(TAG, "OnNewSMSImpl end")
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // The guard keeps an already released handle from being passed back to native code.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandler: Long)
}
