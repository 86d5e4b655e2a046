/*
 * Bridges native SIP/PBX module events to Kotlin listeners through a single lazily created
 * instance. nativeInit registers this object with native code on top of the shared
 * IModuleBaseListenerUI handle, so that base listener must be initialized first. Native code then
 * calls the upper-case On* entry points. Each one runs its Impl counterpart inside a catch-all.
 * Every Impl except the feedback report informs CmmSIPCallManager before walking mListenerList.
 * Listeners implement IPBXModuleListener, usually by extending the no-op adapter.
 */
package com.belrozo.videobox.sip.server

import com.belrozo.videobox.sip.server.IListener
import us.zoom.proguard.ZmLog

class IPBXModuleListenerUI : NativeListenerBase() {
    companion object {
        const val TAG = "IPBXModuleListenerUI"

        @JvmStatic
        val instance: IPBXModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPBXModuleListenerUI()
        }
    }

    interface IPBXModuleListener : IListener {

        /**
         * PBX support/not support user status
         *
         * @param available
         */
        fun onPBXUserStatusChange(available: Int)

        /**
         * SIP激活ZPNS服务后，在RegisterResp的grace period的时候，通知sip服务，可以退出
         */
        fun onSipServiceNeedUnregisterForGracePeriod()

        /**
         * zpns信令服务器连接状态
         *
         * @param status
         * @param reason
         */
        fun onZPNSLoginStatus(status: Int, reason: Int)

        /**
         * 反馈的结果
         *
         * @param errorCode
         */
        fun onFeedBackReport(errorCode: Long)
    }

    /**
     * Empty bodies let a subclass override only the callbacks it cares about.
     */
    open class IPBXModuleListenerAdapter : IPBXModuleListener {
        override fun onPBXUserStatusChange(available: Int) {
        }

        override fun onSipServiceNeedUnregisterForGracePeriod() {
        }

        override fun onZPNSLoginStatus(status: Int, reason: Int) {

        }
        override fun onFeedBackReport(errorCode: Long) {
        }
    }

    /**
     * Returns what nativeInitImpl returns, or 0 when the base listener cannot be set up. For
     * example, if IModuleBaseListenerUI.init() returns 0, this method returns 0 without calling
     * nativeInitImpl.
     */
    public override fun nativeInit(): Long {
        val modulebaseListener: IModuleBaseListenerUI = IModuleBaseListenerUI.instance
        if (!modulebaseListener.initialized()) {
            if (modulebaseListener.init() == 0L) {
                return 0L
            }
        }
        // The native side receives the base listener's handle, so this listener is attached to
        // that already created native object.
        return nativeInitImpl(modulebaseListener.mNativeHandler)
    }

    public override fun nativeUninit() {
        if (!initialized()) {
            return
        }
        nativeUninitImpl(mNativeHandler)
        // The stored handle is zeroed after release so the freed native value is not kept on this
        // object.
        mNativeHandler = 0L
    }

    private external fun nativeInitImpl(nativeHandle: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    //////////////////////////////////////////////////////////////////////////
    //
    // Callbacks from native code

    fun OnPBXUserStatusChange(isHUDOnline: Int) {
        // Any Throwable from the handler is caught here so it does not propagate back into the
        // native caller. It goes to the default uncaught handler if one is set and is otherwise
        // dropped. The other On* entry points follow the same pattern.
        try {
            OnPBXUserStatusChangeImpl(isHUDOnline)
        } catch (t: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), t)
            }
        }
    }

    fun OnSipServiceNeedUnregisterForGracePeriod() {
        try {
            OnSipServiceNeedUnregisterForGracePeriodImpl()
        } catch (t: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), t)
            }
        }
    }

    fun OnZPNSLoginStatus(status: Int, reason: Int) {
        try {
            OnZPNSLoginStatusImpl(status, reason)
        } catch (t: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), t)
            }
        }
    }

    fun OnFeedBackReport(errorCode: Long) {
        try {
            OnFeedBackReportImpl(errorCode)
        } catch (t: Throwable) {
            val handler: java.lang.Thread.UncaughtExceptionHandler? = java.lang.Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) {
                handler.uncaughtException(java.lang.Thread.currentThread(), t)
            }
        }
    }
    //////////////////////////////////////////////////////////////////////////
    //
    // implementation

    private fun OnFeedBackReportImpl(errorCode: Long) {
        ZmLog.e(TAG, "OnFeedBackReportImpl begin %d", errorCode)
        // Every registered entry is cast to IPBXModuleListener, so only that type should be added
        // to mListenerList. Unlike the other Impl methods, this one does not forward to
        // CmmSIPCallManager.
        val iter = mListenerList.all
        for (l in iter) {
            val listener = l as IPBXModuleListener
            listener.onFeedBackReport(errorCode)
        }
        ZmLog.e(TAG, "OnFeedBackReportImpl end")
    }

    private fun OnPBXUserStatusChangeImpl(available: Int) {
        ZmLog.e(TAG, "OnPBXUserStatusChangeImpl begin, %d", available)

        // The call manager is notified before the registered listeners in each of the three Impl
        // methods that use it.
        CmmSIPCallManager.getInstance().onPBXUserStatusChange(available)
        val iter = mListenerList.all
        for (l in iter) {
            val listener = l as IPBXModuleListener
            listener.onPBXUserStatusChange(available)
        }
        ZmLog.e(TAG, "OnPBXUserStatusChangeImpl end")
    }

    private fun OnSipServiceNeedUnregisterForGracePeriodImpl() {
        ZmLog.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl begin")

        CmmSIPCallManager.getInstance().onSipServiceNeedUnregisterForGracePeriod()
        val iter = mListenerList.all
        for (l in iter) {
            val listener = l as IPBXModuleListener
            listener.onSipServiceNeedUnregisterForGracePeriod()
        }
        ZmLog.e(TAG, "OnSipServiceNeedUnregisterForGracePeriodImpl end")
    }

    private fun OnZPNSLoginStatusImpl(status: Int, reason: Int) {
        ZmLog.e(TAG, "OnZPNSLoginStatusImpl begin, %d, %d", status, reason)

        CmmSIPCallManager.getInstance().onZPNSLoginStatus(status, reason)
        val iter = mListenerList.all
        for (l in iter) {
            val listener = l as IPBXModuleListener
            listener.onZPNSLoginStatus(status, reason)
        }
        ZmLog.e(TAG, "OnZPNSLoginStatusImpl end")
    }
}
