/*
 * Fans call-service events out to the registered listeners, and ties this object to native code
 * through nativeInit and nativeUninit. Each public On* method runs its private Impl counterpart
 * inside a catch-all, so any Throwable goes to the default uncaught-exception handler instead of
 * the caller. The Impl methods walk mListenerList.all in one of two ways. Some notify only
 * listeners that implement the nested interface. The meeting and WMI handlers cast every listener
 * to IPSICallServiceListener. One shared object is reached through the companion's instance.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.PushTokenKeySchemaHelper
import us.zoom.proguard.ZmLog

open class IAvayaCallServiceListenerUI : IPSICallServiceListenerUI() {

    /**
     * Optional extension of the base listener. Only registrations that implement it receive these
     * six callbacks, and the is checks skip the rest without error.
     */
    interface IAvayaCallServiceListener : IPSICallServiceListener {
        fun onVMNumberUpdated(vmNumber: String)
        fun onPushCallResult(result: PhoneProtos.AvayaPushCallResult)
        fun onAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String)
        fun onPushPickupReady(gsid: String, success: Boolean)
        fun onDialogIdUpdated(callID: String, dialogID: String)
        fun onPushTokenKeySchemaSetup(key: String, schema: String)
    }

    private fun OnUpdateVMNumberImpl(vmNumber: String) {
        ZmLog.e(TAG, "OnUpdateVMNumberImpl begin,%s", vmNumber)
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            // Listeners that implement only the base interface are passed over, so they get
            // nothing for this event.
            if (listener is IAvayaCallServiceListener) {
                listener.onVMNumberUpdated(vmNumber)
            }
        }
        ZmLog.e(TAG, "OnUpdateVMNumberImpl end")
    }

    fun OnUpdateVMNumber(vmNumber: String) {
        try {
            OnUpdateVMNumberImpl(vmNumber)
        } catch (e: Throwable) {
            // The default handler may be unset. The ?. call then does nothing, and the Throwable
            // is dropped here. The same wrapper guards every public entry point in this class.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnPushCallResultImpl(buffer: ByteArray?) {
        ZmLog.e(TAG, "OnPushCallResultImpl begin")
        var pushCallResult: PhoneProtos.AvayaPushCallResult? = null
        try {
            // A null or zero-length buffer is never parsed, so pushCallResult stays null.
            if (!buffer.isNullOrEmpty()) {
                pushCallResult = PhoneProtos.AvayaPushCallResult.parseFrom(buffer)
            }
        } catch (e: InvalidProtocolBufferException) {
            // Only malformed protobuf data is caught. The method then falls through to the null
            // check with no result.
            ZmLog.error(TAG, e, "[OnPushCallResultImpl]exception")
        }
        // For a null, empty or unparseable buffer, no listener is called and the end log is not
        // written.
        if (pushCallResult == null) {
            return
        }

        val listenerList = mListenerList.all
        for (listener in listenerList) {
            if (listener is IAvayaCallServiceListener) {
                listener.onPushCallResult(pushCallResult)
            }
        }
        ZmLog.e(TAG, "OnPushCallResultImpl end")
    }

    fun OnPushCallResult(buffer: ByteArray?) {
        try {
            OnPushCallResultImpl(buffer)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnAcceptPushCallResultImpl(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
        ZmLog.e(TAG, "OnAcceptPushCallResultImpl begin, %b, %s, %s, %s", success, gsid, peerName, peerNumber)
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            if (listener is IAvayaCallServiceListener) {
                listener.onAcceptPushCallResult(success, gsid, peerName, peerNumber)
            }
        }
        ZmLog.e(TAG, "OnAcceptPushCallResultImpl end")
    }

    fun OnAcceptPushCallResult(success: Boolean, gsid: String, peerName: String, peerNumber: String) {
        try {
            OnAcceptPushCallResultImpl(success, gsid, peerName, peerNumber)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnPushPickupReadyImpl(gsid: String, success: Boolean) {
        ZmLog.e(TAG, "OnPushPickupReadyImpl begin,%s, %b", gsid, success)
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            if (listener is IAvayaCallServiceListener) {
                listener.onPushPickupReady(gsid, success)
            }
        }
        ZmLog.e(TAG, "OnPushPickupReadyImpl end")
    }

    fun OnPushPickupReady(gsid: String, success: Boolean) {
        try {
            OnPushPickupReadyImpl(gsid, success)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    private fun OnUpdateDialogIdImpl(callID: String, dialogID: String) {
        ZmLog.e(TAG, "OnUpdateDialogIdImpl begin,%s, %s", callID, dialogID)
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            if (listener is IAvayaCallServiceListener) {
                listener.onDialogIdUpdated(callID, dialogID)
            }
        }
        ZmLog.e(TAG, "OnUpdateDialogIdImpl end")
    }

    fun OnUpdateDialogId(callID: String, dialogID: String) {
        try {
            OnUpdateDialogIdImpl(callID, dialogID)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }
    
    private fun OnSetupPushTokenKeySchemaImpl(key: String, schema: String) {
        ZmLog.e(TAG, "OnSetupPushTokenKeySchemaImpl begin,%s, %s", key, schema)
        // The helper receives the key and schema before any listener is notified, so listener code
        // runs after the setup call has returned.
        PushTokenKeySchemaHelper.setup(key, schema)
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            if (listener is IAvayaCallServiceListener) {
                listener.onPushTokenKeySchemaSetup(key, schema)
            }
        }
        ZmLog.e(TAG, "OnSetupPushTokenKeySchemaImpl end")
    }

    fun OnSetupPushTokenKeySchema(key: String, schema: String) {
        try {
            OnSetupPushTokenKeySchemaImpl(key, schema)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Requires the shared ICallServiceListenerUI to be initialized first, and calls its init() on
     * demand if it is not.
     */
    override fun nativeInit(): Long {
        val instance = ICallServiceListenerUI.instance
        if (!instance.initialized()) {
            val initResult = instance.init()
            // A zero from the base init is treated as failure. Returning 0 skips nativeInitImpl,
            // so it never receives an unset handle.
            if (initResult == 0L) {
                return 0L
            }
        }
        // The native side gets the base singleton's handle rather than this object's own.
        return nativeInitImpl(instance.mNativeHandler)
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is cleared only after the native release, and only when initialized() was
            // true. Calling this on an uninitialized object does nothing.
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(nativeHandle: Long): Long
    private external fun nativeUninitImpl(nativeHandler: Long)


    companion object {
        const val TAG = "IAvayaCallServiceListenerUI"

        // Created once on first access. SYNCHRONIZED mode keeps racing threads from building two
        // objects.
        @JvmStatic
        val instance: IAvayaCallServiceListenerUI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaCallServiceListenerUI()
        }
    }

    fun OnMeetingAudioSessionStatus(started: Boolean) {
        try {
            OnMeetingAudioSessionStatusImpl(started)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * Unlike the handlers above, the remaining handlers do not filter by type.
     */
    private fun OnMeetingAudioSessionStatusImpl(started: Boolean) {
        ZmLog.e(TAG, "OnMeetingAudioSessionStatusImpl begin,%b", started)
        // The audio session manager is updated before any listener is called.
        SipAudioSessionManager.getInstance().onMeetingAudioSessionStatus(started)
        val listenerList = mListenerList.all
        // Every registered listener must implement IPSICallServiceListener. Otherwise the cast
        // throws, later listeners are skipped, and the error reaches the default handler through
        // the public wrapper.
        for (listener in listenerList) {
            (listener as IPSICallServiceListener).onHoldStateChanged(started)
        }
        ZmLog.e(TAG, "OnMeetingAudioSessionStatusImpl end")
    }

    fun OnMeetingAskToEnableSipAudio(enable: Boolean) {
        try {
            OnMeetingAskToEnableSipAudioImpl(enable)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnMeetingAskToEnableSipAudioImpl(enable: Boolean) {
        ZmLog.e(TAG, "OnMeetingAskToEnableSipAudioImpl begin,%b", enable)
        val listenerList = mListenerList.all
        // The same unchecked cast applies here, so one listener of another type stops delivery to
        // the rest.
        for (listener in listenerList) {
            (listener as IPSICallServiceListener).onRegisterStateChanged(enable)
        }
        ZmLog.e(TAG, "OnMeetingAskToEnableSipAudioImpl end")
    }

    fun OnWMIActive(started: Boolean) {
        try {
            OnWMIActiveImpl(started)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnWMIActiveImpl(started: Boolean) {
        ZmLog.e(TAG, "OnWMIActiveImpl begin,%b", started)
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            (listener as IPSICallServiceListener).onAudioStateChanged(started)
        }
        ZmLog.e(TAG, "OnWMIActiveImpl end")
    }

    fun OnWMIMessageCountChanged(callCount: Int, msgCount: Int, isActive: Boolean) {
        try {
            OnWMIMessageCountChangedImpl(callCount, msgCount, isActive)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnWMIMessageCountChangedImpl(callCount: Int, msgCount: Int, isActive: Boolean) {
        ZmLog.e(TAG, "OnWMIMessageCountChangedImpl begin,%d, %d, %b", callCount, msgCount, isActive)
        // The call manager sees the new counts before the listeners do.
        CmmSIPCallManager.getInstance().onWMIMessageCountChanged(callCount, msgCount, isActive)
        val listenerList = mListenerList.all
        for (listener in listenerList) {
            (listener as IPSICallServiceListener).onCallStateChanged(callCount, msgCount, isActive)
        }
        ZmLog.e(TAG, "OnWMIMessageCountChangedImpl end")
    }
}
