package com.belrozo.videobox.sip.server

/** The phone module's base native listener, on whose handle the module listeners are attached. */
class IModuleBaseListenerUI : NativeListenerBase() {
    override fun nativeInit(): Long = nativeInitImpl()

    /**
     * The native listener is freed only while a handle is held. The handle is then zeroed, so
     * init() can build it again and a second uninit does nothing.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        // A single bridge, made on first use under a lock.
        @JvmStatic
        val instance: IModuleBaseListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IModuleBaseListenerUI()
        }
    }
}
