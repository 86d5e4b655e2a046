package com.belrozo.videobox.sip.server

import com.belrozo.videobox.ptapp.PhoneProtos.PBXIntercomCallUserProto
import com.belrozo.videobox.view.sip.CmmCallParkParamBean

/**
 * The calls of the phone's shared lines: each shared call parked, by its call id; the users reachable by
 * intercom; whether the PBX user info was queried.
 */
class CallUserManager private constructor() {

    /**
     * Guarded by its own lock. A later park of the same call id replaces the earlier entry.
     */
    private val parkedCalls = HashMap<Int, CmmCallParkParamBean>()

    /**
     * The list is always replaced whole and never changed in place, so other threads see either
     * the old list or the new one.
     */
    @Volatile
    private var intercomCallUsers: List<PBXIntercomCallUserProto> = emptyList()

    @Volatile
    private var pbxUserInfoQueried = false

    fun updateIntercomCallUsers(users: List<PBXIntercomCallUserProto>?) {
        // A null list counts as no users, so this field is never null.
        intercomCallUsers = users ?: emptyList()
    }

    fun onPBXUserInfoQueried() {
        // Only ever set to true.
        pbxUserInfoQueried = true
    }

    fun onSharedCallParked(callId: Int, locNumber: String?, param: CmmCallParkParamBean) {
        synchronized(parkedCalls) { parkedCalls[callId] = param }
    }

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CallUserManager() }

        @JvmStatic
        fun getInstance(): CallUserManager = sInstance
    }
}
