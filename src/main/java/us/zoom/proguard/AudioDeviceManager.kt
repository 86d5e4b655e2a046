package us.zoom.proguard

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager

/**
 * The phone's audio routes for the meeting (Android 12 on): selecting one makes it the communication
 * device; nothing changes when no such device is there.
 */
class AudioDeviceManager private constructor(context: Context) {
    /**
     * The communication-device calls below need Android 12 or later.
     */
    private val audio: AudioManager = context.getSystemService(AudioManager::class.java)!!

    /** The Bluetooth headset, while one is there. */
    fun getHeadSetMgr(): HeadSetMgr? = find(BLUETOOTH)?.let { HeadSetMgr(audio, it) }

    /**
     * Each select picks the first available device of the listed types; with none, the route stays
     * as it is.
     */
    fun selectSpeaker() = select(listOf(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER))

    fun selectEarpiece() = select(listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE))

    fun selectWiredHeadset() = select(WIRED)

    fun selectBluetooth() = select(BLUETOOTH)

    /** Any device that is none of the above (a hearing aid, a dock, ...). */
    fun selectOtherDevice() {
        // Every type the other selects cover is left out, so this never picks one of their
        // devices.
        val known = WIRED + BLUETOOTH + AudioDeviceInfo.TYPE_BUILTIN_SPEAKER + AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
        audio.availableCommunicationDevices.firstOrNull { it.type !in known }?.let { audio.setCommunicationDevice(it) }
    }

    /**
     * The first match follows the system's device list, not the order of the types given.
     */
    private fun find(types: List<Int>): AudioDeviceInfo? = audio.availableCommunicationDevices.firstOrNull { it.type in types }

    private fun select(types: List<Int>) {
        find(types)?.let { audio.setCommunicationDevice(it) }
    }

    companion object {
        private val WIRED = listOf(AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET)
        private val BLUETOOTH = listOf(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET)

        /**
         * Built from the application context, so the single instance holds no activity.
         */
        private var instance: AudioDeviceManager? = null

        /**
         * The context matters only on the first call; later calls return the same instance.
         */
        @JvmStatic
        fun getInstance(context: Context): AudioDeviceManager =
            instance ?: AudioDeviceManager(context.applicationContext).also { instance = it }
    }
}

/** A Bluetooth headset: active, it carries the meeting's audio; inactive, the system picks the route again. */
class HeadSetMgr(private val audio: AudioManager, private val device: AudioDeviceInfo) {
    fun setActive(active: Boolean) {
        if (active) {
            audio.setCommunicationDevice(device)
        } else {
            // This clears any communication device, not only this headset.
            audio.clearCommunicationDevice()
        }
    }
}
