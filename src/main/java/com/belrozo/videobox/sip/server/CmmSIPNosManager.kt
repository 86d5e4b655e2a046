package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.CmmPBXCallQueueConfig
import us.zoom.proguard.ZmLog

/** The phone's call-queue notifications: told when the call queues the user receives calls from change. */
class CmmSIPNosManager private constructor() {

    /**
     * Volatile, so a list set on one thread is seen by the others.
     */
    @Volatile
    private var callQueues: List<CmmPBXCallQueueConfig> = emptyList()

    fun onCallQueueSettingUpdated(last: List<CmmPBXCallQueueConfig>, current: List<CmmPBXCallQueueConfig>, type: Int) {
        ZmLog.i("CmmSIPNosManager", "onCallQueueSettingUpdated %d -> %d, %d", last.size, current.size, type)
        // Keeps the reference to current as handed, not a copy. The last list is only logged.
        callQueues = current
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CmmSIPNosManager() }

        @JvmStatic
        fun getInstance(): CmmSIPNosManager = sInstance
    }
}
