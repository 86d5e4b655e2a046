package com.belrozo.videobox.sip

import com.belrozo.videobox.ptapp.PhoneProtos.CallHistoryProto

/** One entry of the phone's call history, as the history service sent it. */
class CallHistory private constructor(val proto: CallHistoryProto) {
    /**
     * The constructor is private, so this is the only way to make one.
     */
    companion object {
        @JvmStatic
        fun fromProto(proto: CallHistoryProto): CallHistory = CallHistory(proto)
    }
}
