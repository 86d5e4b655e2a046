package com.belrozo.videobox.sip.server

import com.belrozo.videobox.view.sip.CmmCallParkParamBean

/** The calls of the phone's shared lines: each shared call parked, by its call id. */
class CallUserManager private constructor() {

    private val parkedCalls = HashMap<Int, CmmCallParkParamBean>()

    fun onSharedCallParked(callId: Int, locNumber: String?, param: CmmCallParkParamBean) {
        synchronized(parkedCalls) { parkedCalls[callId] = param }
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallUserManager() }

        @JvmStatic
        fun getInstance(): CallUserManager = sInstance
    }
}
