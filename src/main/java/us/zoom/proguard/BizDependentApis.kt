package us.zoom.proguard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.belrozo.videobox.mainboard.IMainBoard
import us.zoom.core.model.ZmMainboardType
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.ZoomSDK

/** What the business modules ask the app for: closed captions. */
interface CaptionApi {
    fun enableMeetingManualCaption(enable: Boolean)
}

/** What the business modules ask the app for: main boards and the SDK's state. */
interface MainBoardFactoryApi {
    fun createMainBoard(zmMainboardType: ZmMainboardType, mainBoard: IMainBoard): MainBoard

    fun getSdkAuthResult(): Int

    fun notifyStabilityServiceCrashInfo()
}

/** What the business modules ask the app for: the meeting's audio against the phone and the audio routes. */
interface AudioApi {
    fun showToast(message: String?, duration: Int)
    fun sendMessage(action: Int, data: ByteArray?)
    fun updateCarConnectState()
    fun setHeadsetActive(active: Boolean)
    fun showAudioStoppedByCallOffhookToast()
    fun showHoldingAudioTip(show: Boolean)
    fun isPhoneCallActive(): Boolean
    fun disablePhoneAudio()
    fun disconnectAudio()
    fun isPhoneAudioConnected(): Boolean
    fun callPhoneNumber(phoneNumber: String)
    fun checkBluetoothPermission(context: android.content.Context)
    fun switchAudioRoute(type: Int)
    fun onAudioSourceTypeChanged(type: Int)
}

/** What the business modules ask the app for: sharing. */
interface ShareApi {
    fun getGiftUpgradeUrl(): String?
}

/** A main board of one kind over the native main board. */
class MainBoard(val type: ZmMainboardType, val nativeMainBoard: IMainBoard)

/** Whether the meeting shows its manually typed captions. */
object CaptionManager {
    /**
     * Process-wide, and off until enabled.
     */
    var isManualCaptionEnabled = false
        private set

    fun enableMeetingManualCaption(enable: Boolean) {
        isManualCaptionEnabled = enable
    }
}

/** The meeting's current audio source (its type as the audio module numbers it). */
class AudioSourceManager private constructor() {
    /**
     * 0 until the audio module reports a type.
     */
    var audioSourceType = 0
        private set

    fun onAudioSourceTypeChanged(type: Int) {
        audioSourceType = type
    }

    companion object {
        /**
         * Built when the companion loads, so getInstance always returns the same instance.
         */
        private val instance = AudioSourceManager()

        @JvmStatic
        fun getInstance(): AudioSourceManager = instance
    }
}

/** The meeting's controllers, from the meeting SDK. */
class ConfManager private constructor() {
    /**
     * Looked up on every call, so it follows the SDK's current meeting service.
     */
    fun getAudioController(): InMeetingAudioController = ZoomSDK.getInstance().getInMeetingService().getInMeetingAudioController()

    companion object {
        private val instance = ConfManager()

        @JvmStatic
        fun getInstance(): ConfManager = instance
    }
}

/** Audio settings: the app switches the audio route only while the meeting's audio is connected. */
class AudioHelper private constructor() {
    /**
     * Asks the SDK on every call; nothing is cached.
     */
    fun isAudioRouteSwitchEnabled(): Boolean = ConfManager.getInstance().getAudioController().isAudioConnected()

    companion object {
        private val instance = AudioHelper()

        @JvmStatic
        fun getInstance(): AudioHelper = instance
    }
}

object PhoneCallUtil {
    /** Opens the dialer with [phoneNumber]. */
    @JvmStatic
    fun callPhoneNumber(activity: Activity, phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer and the user places the call. Uri.encode escapes
        // characters such as '#' that would otherwise cut the number short. If no dialer exists,
        // nothing happens.
        ActivityLauncher.startActivity(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phoneNumber))))
    }
}

/** A tip's tag, how long it stays (0: until dismissed) and its message. */
class TipMessage private constructor(val tag: String, val duration: Long, val message: String?) {
    /**
     * A duration of 0 keeps the tip until it is dismissed; the message may stay null.
     */
    class Builder(private val tag: String, private val duration: Long) {
        private var message: String? = null

        fun setMessage(message: String?): Builder = apply { this.message = message }

        /**
         * Each call makes a new tip from the current fields.
         */
        fun builder(): TipMessage = TipMessage(tag, duration, message)
    }
}
