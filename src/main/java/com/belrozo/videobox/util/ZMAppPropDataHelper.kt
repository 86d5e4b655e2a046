package com.belrozo.videobox.util

/** The app's property data on the Java side: whether the meeting core is ready. */
class ZMAppPropDataHelper private constructor() {
    /**
     * Volatile, so a value set on one thread is seen by the others.
     */
    @Volatile
    private var ready = false

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    companion object {
        private val instance = ZMAppPropDataHelper()

        @JvmStatic
        fun getInstance(): ZMAppPropDataHelper = instance
    }
}
