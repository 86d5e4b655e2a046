/*
 * Relays call-recording events to every registered listener, each one cast to
 * ICallRecordingListener. Every public On* method passes its arguments unchanged to a private Impl
 * method inside a try block. A Throwable from a listener or a cast goes to the default uncaught
 * exception handler when one is set, and goes no further. ICallRecordingListenerAdapter gives
 * empty bodies for all three callbacks. The native handle is obtained through nativeInitImpl and
 * given back in nativeUninit.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class ICallRecordingListenerUI : NativeListenerBase() {

    companion object {
        const val TAG = "ICallRecordingListenerUI"

        @JvmStatic
        val instance: ICallRecordingListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ICallRecordingListenerUI()
        }
    }

    private fun OnCallAutoRecordingEventImpl(callId: String, code: Int, extra: Int) {
        // The begin log records callId and code but not extra.
        ZmLog.e(TAG, "OnCallAutoRecordingEventImpl begin, %s, %d", callId, code)
        // A listener that is not an ICallRecordingListener throws ClassCastException, which stops
        // delivery to the listeners after it.
        mListenerList.all.forEach {
            (it as ICallRecordingListener).onCallAutoRecordingEvent(callId, code, extra)
        }
        ZmLog.e("ICallRecordingListenerUI", "OnCallAutoRecordingEventImpl end")
    }

    private fun OnCallRecordingResultImpl(callId: String, code: Int, extra: Int) {
        ZmLog.e(TAG, "OnCallRecordingResultImpl begin, %s,%d,%d", callId, code, extra)
        mListenerList.all.forEach {
            (it as ICallRecordingListener).onCallRecordingResult(callId, code, extra)
        }
        ZmLog.e("ICallRecordingListenerUI", "OnCallRecordingResultImpl end")
    }

    private fun OnCallRecordingStatusUpdateImpl(callId: String, code: Int) {
        ZmLog.e(TAG, "OnCallRecordingStatusUpdateImpl begin, %s,%d", callId, code)

        mListenerList.all.forEach {
            (it as ICallRecordingListener).onRecordingStatusUpdate(callId, code)
        }
        ZmLog.e("ICallRecordingListenerUI", "OnCallRecordingStatusUpdateImpl end")
    }

    fun OnCallAutoRecordingEvent(callid: String, code: Int, extra: Int) {
        try {
            OnCallAutoRecordingEventImpl(callid, code, extra)
        } catch (ex: Throwable) {
            // Without a default handler, the ?. call does nothing and the exception is dropped.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnCallRecordingResult(callId: String, code: Int, extra: Int) {
        try {
            OnCallRecordingResultImpl(callId, code, extra)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    fun OnCallRecordingStatusUpdate(callId: String, code: Int) {
        try {
            OnCallRecordingStatusUpdateImpl(callId, code)
        } catch (ex: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), ex)
        }
    }

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        // Release happens only while initialized() holds. mNativeHandler is then zeroed, so the
        // object stops holding the released handle.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    interface ICallRecordingListener : IListener {
        fun onCallRecordingResult(callId: String, code: Int, extra: Int)
        fun onCallAutoRecordingEvent(callId: String, code: Int, extra: Int)
        fun onRecordingStatusUpdate(callId: String, code: Int)
    }

    /**
     * Subclasses override only the callbacks they need, and the rest stay no-ops.
     */
    open class ICallRecordingListenerAdapter : ICallRecordingListener {
        override fun onCallRecordingResult(callId: String, code: Int, extra: Int) {

        }

        override fun onCallAutoRecordingEvent(callId: String, code: Int, extra: Int) {

        }

        override fun onRecordingStatusUpdate(callId: String, code: Int) {

        }
    }
}
