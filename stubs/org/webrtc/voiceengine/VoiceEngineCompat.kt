package org.webrtc.voiceengine

/**
 * Stand-in for the meeting SDK's native voice engine helper: it keeps the in-meeting flag and
 * reports Bluetooth SCO as supported, as the platform's audio manager offers it.
 */
object VoiceEngineCompat {
    var isInMeeting = false
        private set

    @JvmStatic
    fun setIsInMeeting(inMeeting: Boolean) {
        isInMeeting = inMeeting
    }

    @JvmStatic
    fun isBluetoothScoSupported(): Boolean = true
}
