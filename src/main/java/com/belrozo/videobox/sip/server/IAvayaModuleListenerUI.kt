/*
 * Delivers a reboot event to registered module listeners, and registers natively on top of the
 * shared IModuleBaseListenerUI handle. The public OnReboot guards the dispatch with the same
 * catch-all that forwards errors to the default uncaught-exception handler.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IAvayaModuleListenerUI : NativeListenerBase() {
    interface IAvayaModuleListener : IListener {
        fun onReboot()
    }

    private fun OnRebootImpl() {
        ZmLog.e(TAG, "OnRebootImpl start")
        val listenerList = mListenerList.all
        // The cast is unchecked. A listener that is not an IAvayaModuleListener throws here, and
        // listeners after it are not called.
        for (listener in listenerList) {
            (listener as IAvayaModuleListener).onReboot()
        }
        ZmLog.e("ICallServiceListenerUI", "OnRebootImpl end")
    }

    fun OnReboot() {
        try {
            OnRebootImpl()
        } catch (e: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    override fun nativeInit(): Long {
        // The base module listener must be initialized first. A zero from its init aborts with 0
        // before nativeInitImpl runs.
        val instance = IModuleBaseListenerUI.instance
        if (!instance.initialized()) {
            val initResult = instance.init()
            if (initResult == 0L) {
                return 0L
            }
        }
        return nativeInitImpl(instance.mNativeHandler)
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // Clearing the handle after release makes the native uninit run only once per
            // initialization.
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(nativeHandle: Long): Long
    private external fun nativeUninitImpl(nativeHandler: Long)

    companion object {
        const val TAG = "IAvayaModuleListenerUI"

        @JvmStatic
        val instance: IAvayaModuleListenerUI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IAvayaModuleListenerUI()
        }
    }
}
