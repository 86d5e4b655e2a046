/*
 * Receives live transcription events from native code and turns their raw protobuf bytes into
 * parsed messages for registered listeners. Each public On... entry point wraps a private ...Impl
 * method in a try/catch. The Impl logs, parses the bytes and calls each listener in mListenerList
 * in turn. A parse failure drops the event without notifying anyone. The lazily created instance
 * is the one shared object, tied to a native handle through nativeInit and nativeUninit.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.IOException
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class ILiveTranscriptionCallListenerUI : NativeListenerBase() {

    companion object {
        
        const val TAG = "ILiveTranscriptionCallListenerUI"
        
        @JvmStatic
        val instance: ILiveTranscriptionCallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ILiveTranscriptionCallListenerUI()
        }
    }

    private fun OnLiveTranscriptionResultImpl(
        callId: String?,
        data: ByteArray?
    ) {
        ZmLog.info(TAG, "OnLiveTranscriptionResultImpl begin, %s", callId)

        // InvalidProtocolBufferException is an IOException, so malformed bytes land in the catch.
        // The null it yields hits ?: return, and no listener is called. Other exceptions escape to
        // the public wrapper.
        val result = try {
            PhoneProtos.CmmSIPCallLiveTranscriptionResultProto.parseFrom(data)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnLiveTranscriptionResultImpl parse data failed!")
            null
        } ?: return

        // Every registered listener must implement ILiveTranscriptionCallListener. Any other one
        // makes the cast throw, which, like a listener that throws, skips the remaining listeners
        // and the end log.
        mListenerList.all.forEach {
            (it as ILiveTranscriptionCallListener).onLiveTranscriptionResult(callId, result)
        }

        ZmLog.info(TAG, "OnLiveTranscriptionResultImpl end")
    }


    
    private fun OnReceivedLiveTranscriptionSentenceImpl(
        callId: String?,
        index: Int, type: Int,
        data: ByteArray?
    ) {
        ZmLog.info(TAG, "OnReceivedLiveTranscriptionSentenceImpl begin, %s", callId)

        val sentence = try {
            PhoneProtos.CmmLiveTranscriptionSentenceProto.parseFrom(data)
        } catch (e: IOException) {
            ZmLog.error(TAG, e, "OnReceivedLiveTranscriptionSentenceImpl parse data failed!")
            null
        } ?: return

        mListenerList.all.forEach {
            (it as ILiveTranscriptionCallListener).onLiveTranscriptionSentence(callId, index, type, sentence)
        }

        ZmLog.info(TAG, "OnReceivedLiveTranscriptionSentenceImpl end")
    }


    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    private external fun nativeInitImpl(): Long
    
    override fun nativeUninit() {
        // The handle is released only when initialized() holds, then set to 0 so the released
        // value is not kept.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }
    
    private external fun nativeUninitImpl(nativeHandle: Long)
    
    
    // Called from native code; any failure is handed to the default uncaught exception handler.
    fun OnLiveTranscriptionResult(callId: String?, data: ByteArray?) {
        try {
            OnLiveTranscriptionResultImpl(callId, data)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }
    

    
    /**
     * Same guard as OnLiveTranscriptionResult. index and type are passed to listeners unchanged,
     * and when no default handler is set the error is dropped.
     */
    fun OnReceivedLiveTranscriptionSentence(callId: String?, index: Int, type: Int, data: ByteArray?) {
        try {
            OnReceivedLiveTranscriptionSentenceImpl(callId, index, type, data)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }
    

    interface ILiveTranscriptionCallListener : IListener {
        
        fun onLiveTranscriptionResult(callId: String?, result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?)
        fun onLiveTranscriptionSentence(callId: String?, index: Int, type: Int, sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?)
    }
    
    /**
     * Empty implementations let a subclass override only the callback it needs.
     */
    open class ILiveTranscriptionCallListenerAdapter : ILiveTranscriptionCallListener {
        
        override fun onLiveTranscriptionResult(callId: String?, result: PhoneProtos.CmmSIPCallLiveTranscriptionResultProto?) {}
        override fun onLiveTranscriptionSentence(callId: String?, index: Int, type: Int, sentence: PhoneProtos.CmmLiveTranscriptionSentenceProto?) {}
    }
}
