package us.zoom.libtools.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.core.content.ContextCompat
import us.zoom.libtools.ZmBaseApplication

/** Tracks whether a wired headset is plugged in; Bluetooth SCO is used only where supported. */
class HeadsetUtil private constructor() : BroadcastReceiver() {
    private var initialized = false
    private var scoSupported = false
    var isWiredHeadsetOn = false
        private set

    fun initialize(ctx: Context, scoSupported: Boolean) {
        this.scoSupported = scoSupported
        // scoSupported is updated on every call, but the receiver is registered only on the first,
        // so it is never registered twice.
        if (!initialized) {
            initialized = true
            // A system broadcast still reaches a not-exported receiver. The broadcast is sticky,
            // so the current state arrives right after registering.
            ContextCompat.registerReceiver(ctx, this, IntentFilter(Intent.ACTION_HEADSET_PLUG), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /** Whether a Bluetooth headset is an audio output now. */
    fun isBluetoothHeadsetOn(): Boolean {
        val audio = ZmBaseApplication.getAppContext()?.getSystemService(AudioManager::class.java) ?: return false
        // Both SCO (call) and A2DP (media) outputs count as a Bluetooth headset.
        return audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any {
            it.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The "state" extra is 1 when plugged in and 0 when not. A null intent or a missing extra
        // reads as unplugged.
        isWiredHeadsetOn = intent?.getIntExtra("state", 0) == 1
    }

    companion object {
        private val instance = HeadsetUtil()

        @JvmStatic
        fun getInstance(): HeadsetUtil = instance
    }
}
