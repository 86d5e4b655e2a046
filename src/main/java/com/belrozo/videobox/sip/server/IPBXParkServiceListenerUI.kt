/*
 * Relays call-park events from native code to every registered IPBXParkServiceListener. Each
 * public On… entry point calls its private …Impl counterpart inside a catch-all. The catch-all
 * passes any Throwable to the thread's default uncaught exception handler, or drops it when none
 * is set, so no exception leaves the entry point. The Impl methods decode protobuf bytes into
 * CallParkGroupProto or CmmCallParkParam. They then walk the array from mListenerList.all and call
 * the matching callback. nativeInit and nativeUninit create and release the native counterpart
 * held in mNativeHandler, and the companion exposes one shared instance.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.CallParkGroupProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmCallParkParam
import com.belrozo.videobox.view.sip.CmmCallParkParamBean
import java.io.IOException
import com.google.protobuf.InvalidProtocolBufferException
import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IPBXParkServiceListenerUI : NativeListenerBase() {
    public override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    public override fun nativeUninit() {
        // Releases the native side only when initialized, then zeroes mNativeHandler so this
        // object no longer refers to the released handle.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long): Unit

    /**
     * Carries no payload, so listeners learn only that the aimed list changed.
     */
    public fun OnAimedCallParkListUpdated() {
        try {
            OnAimedCallParkListUpdatedImpl()
        } catch (e: Throwable) {
            // The failure is reported, not rethrown, and any listeners after the failing one are
            // not called for this event.
            val exceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    public fun OnCallParkGroupAdded(bytes: ByteArray?) {
        try {
            OnCallParkGroupAddedImpl(bytes)
        } catch (e: Throwable) {
            val exceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    public fun OnCallParkGroupDeleted(bytes: ByteArray?) {
        try {
            OnCallParkGroupDeletedImpl(bytes)
        } catch (e: Throwable) {
            val exceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    public fun OnCallParkGroupUpdated(bytes: ByteArray?) {
        try {
            OnCallParkGroupUpdatedImpl(bytes)
        } catch (e: Throwable) {
            val exceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    /**
     * bytes hold a serialized CmmCallParkParam, while callId and locNumber pass through unchanged
     * to CallUserManager and the listeners.
     */
    public fun OnSharedCallParkedEvent(callId: Int, locNumber: String?, bytes: ByteArray?) {
        try {
            OnSharedCallParkedEventImpl(callId, locNumber, bytes)
        } catch (e: Throwable) {
            val exceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
            if (exceptionHandler != null) {
                exceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    private fun OnAimedCallParkListUpdatedImpl() {
        ZmLog.e(TAG, "OnAimedCallParkListUpdatedImpl begin")
        // Every registered listener must implement IPBXParkServiceListener. Any other IListener
        // makes the cast throw ClassCastException, which stops the loop and reaches the wrapper's
        // handler.
        val listeners: Array<IListener> = mListenerList.all
        for (obj in listeners) {
            (obj as IPBXParkServiceListener).onAimedCallParkListUpdated()
        }
        ZmLog.e(TAG, "OnAimedCallParkListUpdatedImpl end")
    }

    private fun OnCallParkGroupAddedImpl(bytes: ByteArray?) {
        ZmLog.e(TAG, "OnCallParkGroupAddedImpl begin")
        var parkGroup: CallParkGroupProto? = null
        try {
            // InvalidProtocolBufferException is a subclass of IOException, so malformed bytes are
            // caught here and leave parkGroup null.
            parkGroup = CallParkGroupProto.parseFrom(bytes)
        } catch (ex: IOException) {
            ZmLog.error(TAG, ex, "OnCallParkGroupAddedImpl parse data failed!")
        }
        // On a parse failure no listener is notified and the end log line is not written.
        if (parkGroup == null) {
            return
        }
        val listeners: Array<IListener> = mListenerList.all
        for (obj in listeners) {
            (obj as IPBXParkServiceListener).onCallParkGroupAdded(parkGroup)
        }
        ZmLog.e(TAG, "OnCallParkGroupAddedImpl end")
    }

    private fun OnCallParkGroupDeletedImpl(bytes: ByteArray?) {
        ZmLog.e(TAG, "OnCallParkGroupDeletedImpl begin")
        var parkGroup: CallParkGroupProto? = null
        try {
            // Same decoding and early return as the added handler, so listeners only ever receive
            // a successfully parsed group.
            parkGroup = CallParkGroupProto.parseFrom(bytes)
        } catch (ex: IOException) {
            ZmLog.error(TAG, ex, "OnCallParkGroupDeletedImpl parse data failed!")
        }
        if (parkGroup == null) {
            return
        }
        val listeners: Array<IListener> = mListenerList.all
        for (obj in listeners) {
            (obj as IPBXParkServiceListener).onCallParkGroupDeleted(parkGroup)
        }
        ZmLog.e(TAG, "OnCallParkGroupDeletedImpl end")
    }

    private fun OnCallParkGroupUpdatedImpl(bytes: ByteArray?) {
        ZmLog.e(TAG, "OnCallParkGroupUpdatedImpl begin")
        var parkGroup: CallParkGroupProto? = null
        try {
            parkGroup = CallParkGroupProto.parseFrom(bytes)
        } catch (ex: IOException) {
            ZmLog.error(TAG, ex, "OnCallParkGroupUpdatedImpl parse data failed!")
        }
        if (parkGroup == null) {
            return
        }
        val listeners: Array<IListener> = mListenerList.all
        for (obj in listeners) {
            (obj as IPBXParkServiceListener).onCallParkGroupUpdated(parkGroup)
        }
        ZmLog.e(TAG, "OnCallParkGroupUpdatedImpl end")
    }

    private fun OnSharedCallParkedEventImpl(callId: Int, locNumber: String?, bytes: ByteArray?) {
        ZmLog.e("IPBXCallServiceListenerUI", "OnSharedCallParkedEventImpl begin")
        var param: CmmCallParkParam? = null
        try {
            // Unlike the group handlers, a parse failure returns straight from the catch block, so
            // neither CallUserManager nor the listeners hear about the event.
            param = CmmCallParkParam.parseFrom(bytes)
        } catch (ex: InvalidProtocolBufferException) {
            ZmLog.error("IPBXCallServiceListenerUI", ex, "OnSharedCallParkedEventImpl, parse content failed!")
            return
        }
        if (param != null) {
            // Logs the raw arguments next to the decoded location number, begin time and timeout.
            ZmLog.e(
                "IPBXCallServiceListenerUI",
                "OnSharedCallParkedEventImpl begin, %d, %s ,param:%s,%d,%d", callId, locNumber,
                param.getLocNum(), param.getBeginTime(), param.getTimeOut()
            )
        }
        // One bean combining locNumber and the decoded param is built once and shared by
        // CallUserManager and every listener.
        val paramBean = CmmCallParkParamBean(locNumber, param)
        // CallUserManager is notified before any listener, so it has already handled the event
        // when listener callbacks run.
        CallUserManager.getInstance().onSharedCallParked(callId, locNumber, paramBean)
        val listeners: Array<IListener> = mListenerList.all
        for (obj in listeners) {
            (obj as IPBXParkServiceListener).onSharedCallParked(callId, locNumber, paramBean)
        }
        ZmLog.e("IPBXCallServiceListenerUI", "OnSharedCallParkedEventImpl end")
    }

    companion object {
        const val TAG: String = "IPBXParkServiceListenerUI"

        @JvmStatic
        val instance: IPBXParkServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXParkServiceListenerUI()
        }
    }

    /**
     * Parameters are nullable in these signatures, though the handlers above only ever pass
     * non-null groups and beans.
     */
    public interface IPBXParkServiceListener : IListener {
        public fun onAimedCallParkListUpdated()

        public fun onCallParkGroupAdded(parkGroup: CallParkGroupProto?)

        public fun onCallParkGroupDeleted(parkGroup: CallParkGroupProto?)

        public fun onCallParkGroupUpdated(parkGroup: CallParkGroupProto?)

        public fun onSharedCallParked(callId: Int, locNumber: String?, param: CmmCallParkParamBean?)
    }
}
