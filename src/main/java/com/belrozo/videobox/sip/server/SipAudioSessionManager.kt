package com.belrozo.videobox.sip.server

import us.zoom.proguard.ZmLog

/** The phone call's audio session: told whether the meeting's audio session is connected. */
class SipAudioSessionManager private constructor() {

    /** Whether the meeting's audio session is connected, as last told. */
    private var meetingAudioSessionConnected = false

    /**
     * The last value told replaces the earlier one.
     */
    fun handleMeetingAudioSessionStatus(connected: Boolean) {
        ZmLog.i("SipAudioSessionManager", "handleMeetingAudioSessionStatus %b", connected)
        meetingAudioSessionConnected = connected
    }

    /**
     * Does exactly what handleMeetingAudioSessionStatus does.
     */
    fun onMeetingAudioSessionStatus(connected: Boolean) = handleMeetingAudioSessionStatus(connected)

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SipAudioSessionManager() }

        @JvmStatic
        fun getInstance(): SipAudioSessionManager = sInstance
    }
}
