/*
 * Relays end-to-end-encryption call events from native code to the app. Each public entry point
 * runs its private Impl inside suppressUncaughtException. The Impl passes the event to
 * CmmSIPCallManager where it applies, then to every IE2EECallListener in mListenerList. nativeInit
 * binds the native side, and nativeUninit releases the handle held in mNativeHandler.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import us.zoom.proguard.E2EEResult
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IE2EECallListenerUI : NativeListenerBase() {
    companion object {
        const val TAG = "IE2EECallListenerUI"

        @JvmStatic
        val instance: IE2EECallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IE2EECallListenerUI()
        }
    }

    
    open interface IE2EECallListener: IListener {
        fun onAutoE2EEStart(callId: String);
        fun onE2EECallStartedResult(callId: String, result: E2EEResult);
        fun onReceiveE2EECallRequest(callId: String);
    }

    
    /**
     * Gives empty bodies for all three callbacks, so a subclass overrides only the events it
     * handles.
     */
    open class IE2EECallListenerAdapter: IE2EECallListener {
        open override fun onAutoE2EEStart(callId: String) {}
        open override fun onE2EECallStartedResult(callId: String, result: E2EEResult) {}
        open override fun onReceiveE2EECallRequest(callId: String) {}
    }

    
    private external fun nativeInitImpl(): Long

    
    private external fun nativeUninitImpl(nativeHandle: Long)

    
    private fun NotifyAutoE2EEStartImpl(callId: String) {
        ZmLog.e(TAG, "NotifyAutoE2EEStartImpl begin, %s", callId)
        val mgr = CmmSIPCallManager.getInstance()
        mgr.notifyAutoE2EEStart(callId)

        
        // Every entry in mListenerList must implement IE2EECallListener, since the cast throws
        // ClassCastException otherwise.
        for (listener in mListenerList.all) {
           (listener as IE2EECallListener).onAutoE2EEStart(callId)
        }

        ZmLog.e(TAG, "NotifyAutoE2EEStartImpl end")
    }

    fun NotifyAutoE2EEStart(callId: String) {
        suppressUncaughtException {
            NotifyAutoE2EEStartImpl(callId)
        }
    }

    
    /**
     * Decodes data as a CmmSIPCallE2EEResultProto and wraps it in E2EEResult. A parse failure
     * (protobuf's InvalidProtocolBufferException is an IOException) is logged, and the method
     * returns before the manager or any listener hears of the call.
     */
    private fun OnE2EECallStartedResultImpl(callId: String, data: ByteArray) {
        ZmLog.e(TAG, "OnE2EECallStartedResultImpl begin, ")
        val result: PhoneProtos.CmmSIPCallE2EEResultProto
        try {
            result = PhoneProtos.CmmSIPCallE2EEResultProto.parseFrom(data)
        } catch (e: IOException) {
            ZmLog.e(TAG, "OnE2EECallStartedResultImpl parse data failed!")
            return
        }
        val e2eeResult = E2EEResult(result)
        val mgr = CmmSIPCallManager.getInstance()
        mgr.notifyE2EECallStartedResult(callId, e2eeResult)

        
        for (listener in mListenerList.all) {
           (listener as IE2EECallListener).onE2EECallStartedResult(callId, e2eeResult)
        }

        ZmLog.e(TAG, "OnE2EECallStartedResultImpl end")
    }

    fun OnE2EECallStartedResult(callId: String, data: ByteArray) {
        suppressUncaughtException {
            OnE2EECallStartedResultImpl(callId, data)
        }
    }

    
    /**
     * Unlike the other two events, this one reaches only listeners and not CmmSIPCallManager.
     */
    private fun OnReceiveE2EECallRequestImpl(callId: String) {
        ZmLog.e(TAG, "OnReceiveE2EECallRequestImpl begin, %s", callId)

        
        for (listener in mListenerList.all) {
           (listener as IE2EECallListener).onReceiveE2EECallRequest(callId)
        }

        ZmLog.e(TAG, "OnReceiveE2EECallRequestImpl end")
    }

    fun OnReceiveE2EECallRequest(callId: String) {
        suppressUncaughtException {
            OnReceiveE2EECallRequestImpl(callId)
        }
    }

    override fun nativeInit(): Long {
        val re = nativeInitImpl()
        return re
    }

    /**
     * Does nothing unless initialized(); otherwise it frees the native handle and stores 0 in
     * mNativeHandler.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

}
