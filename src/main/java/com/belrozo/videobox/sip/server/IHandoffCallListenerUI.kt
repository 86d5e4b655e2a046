/*
 * Relays the native handoff-call result to the app. OnHandOffCallResult runs
 * OnHandOffCallResultImpl inside suppressUncaughtException, which first calls every registered
 * IHandoffCallListener with the new call id, source and result, and then informs
 * CmmSIPCallManager. nativeInit and nativeUninit bind and release the native handle.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IHandoffCallListenerUI : NativeListenerBase() {
    companion object {
        const val TAG = "IHandoffCallListenerUI"

        @JvmStatic
        val instance: IHandoffCallListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IHandoffCallListenerUI()
        }
    }

    
    open interface IHandoffCallListener: IListener {
        fun onHandOffCallResult(newCallId: String, handFrom: Int, result: Int);
    }

    
    open class IHandoffCallListenerAdapter: IHandoffCallListener {
        open override fun onHandOffCallResult(newCallId: String, handFrom: Int, result: Int) {}
    }

    
    private external fun nativeInitImpl(): Long

    
    private external fun nativeUninitImpl(nativeHandle: Long)

    
    /**
     * Listeners run before the manager here, the reverse of the order the E2EE and emergency
     * relays use. Only listeners receive handFrom, while the manager gets just newCallId and
     * result.
     */
    private fun OnHandOffCallResultImpl(newCallId: String, handFrom: Int, result: Int) {
        ZmLog.e(TAG, "OnHandOffCallResultImpl begin , %s, %d, %d", newCallId, handFrom, result)

        
        // Every registered listener must implement IHandoffCallListener, or the cast throws
        // ClassCastException.
        for (listener in mListenerList.all) {
           (listener as IHandoffCallListener).onHandOffCallResult(newCallId, handFrom, result)
        }
        // The manager is then given the new call id and result.
        CmmSIPCallManager.getInstance().handOffCallResult(newCallId, result)

        ZmLog.e(TAG, "OnHandOffCallResultImpl end")
    }

    fun OnHandOffCallResult(call_id: String, handFrom: Int, result: Int) {
        suppressUncaughtException {
            OnHandOffCallResultImpl(call_id, handFrom, result)
        }
    }

    override fun nativeInit(): Long {
        val re = nativeInitImpl()
        return re
    }

    /**
     * Releases the native handle only when initialized(), then sets mNativeHandler to 0.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

}
