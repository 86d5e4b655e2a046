/*
 * Stand-in for the meeting SDK native core's audio manager (not rebuilt here): it keeps the actions the
 * meeting sends the platform about its audio, in order; with no native core the meeting's audio never goes
 * over a phone call. Whether a phone call is active is the system's audio mode.
 */
package us.zoom.proguard

import us.zoom.libtools.ZmBaseApplication

class AudioManager private constructor() {
    val sentActions = mutableListOf<Int>()

    fun sendMessage(action: Int, data: ByteArray?) {
        sentActions.add(action)
    }

    fun isPhoneCallActive(): Boolean =
        ZmBaseApplication.getAppContext()?.getSystemService(android.media.AudioManager::class.java)?.mode ==
            android.media.AudioManager.MODE_IN_CALL

    fun isPhoneAudioConnected(): Boolean = false

    companion object {
        private val instance = AudioManager()

        @JvmStatic
        fun getInstance(): AudioManager = instance
    }
}
