package com.belrozo.videobox.sip.server

/**
 * The SIP-integration call service's listener bridge: the call-service listener used when Avaya is off. Like
 * the Avaya one it attaches to the shared [ICallServiceListenerUI] native handle.
 */
class ISIPIntegrationServiceListenerUI : IPSICallServiceListenerUI() {

    override fun nativeInit(): Long {
        val parent = ICallServiceListenerUI.instance
        // This listener attaches to the shared parent's handle, so the parent is initialised
        // first. If that fails, 0 is returned and this bridge stays uninitialised.
        if (!parent.initialized() && parent.init() == 0L) {
            return 0L
        }
        return nativeInitImpl(parent.mNativeHandler)
    }

    /**
     * Only this bridge's native listener is freed. The shared parent stays initialised.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    private external fun nativeInitImpl(nativeHandle: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        @JvmStatic
        val instance: ISIPIntegrationServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPIntegrationServiceListenerUI()
        }
    }
}
