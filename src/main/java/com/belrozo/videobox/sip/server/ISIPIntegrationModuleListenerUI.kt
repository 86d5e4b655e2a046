/*
 * Singleton bridge whose native listener is created on top of the IModuleBaseListenerUI handle,
 * initializing that base listener first when needed.
 */
package com.belrozo.videobox.sip.server

class ISIPIntegrationModuleListenerUI : NativeListenerBase() {
    // The native listener is attached to the module base listener, which has to be initialized first.
    public override fun nativeInit(): Long {
        val iModuleBaseListenerUI: IModuleBaseListenerUI = IModuleBaseListenerUI.instance
        // If the base listener is not initialized and its init() returns 0, this returns 0 without
        // calling native code.
        if (!iModuleBaseListenerUI.initialized() && iModuleBaseListenerUI.init() == 0L) {
            return 0
        }
        return nativeInitImpl(iModuleBaseListenerUI.mNativeHandler)
    }

    public override fun nativeUninit() {
        if (initialized()) {
            // Zeroed after release so the object stops holding the freed handle.
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(nativeHandle: Long): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        const val TAG: String = "ISIPIntegrationModuleListenerUI"

        @JvmStatic
        val instance: ISIPIntegrationModuleListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ISIPIntegrationModuleListenerUI()
        }
    }
}
