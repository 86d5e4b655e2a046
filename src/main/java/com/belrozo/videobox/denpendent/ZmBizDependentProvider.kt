/*
 * Gathers the app-side implementations that the library's caption, main board, audio and sharing
 * interfaces call back into, each exposed as a lazily created property. Each implementation
 * forwards to an app singleton such as CaptionManager, AudioManager, ConfManager or ZmPTApp and
 * has no fields of its own. Only the audio implementation shares state with the provider: it shows
 * and dismisses the holding-audio tip through the provider's one tip instance. Several of its
 * methods act only while the conference activity can be found.
 */
package com.belrozo.videobox.denpendent

import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.mainboard.IMainBoard
import com.belrozo.videobox.mainboard.module.ZmMainBoardFactory
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.ptapp.delegate.PTAppDelegation
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.core.model.ZmMainboardType
import us.zoom.libtools.receiver.HeadsetUtil
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.AudioApi
import us.zoom.proguard.AudioDeviceManager
import us.zoom.proguard.AudioHelper
import us.zoom.proguard.AudioManager
import us.zoom.proguard.AudioSourceManager
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionManager
import us.zoom.proguard.ConfManager
import us.zoom.proguard.HeadSetMgr
import us.zoom.proguard.MainBoard
import us.zoom.proguard.MainBoardFactoryApi
import us.zoom.proguard.OverlayPermissionChecker
import us.zoom.proguard.PhoneCallUtil
import us.zoom.proguard.ShareApi
import us.zoom.proguard.TipMessage
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMTipFragment
import us.zoom.videomeetings.R

/**
 * @brief
 * 用于业务层提供依赖
 */
class ZmBizDependentProvider {
    companion object {
        const val TAG = "ZmBizDependentProvider"
    }

    /**
     * Passes the manual-caption switch straight to CaptionManager with no check of its own.
     */
    inner class CloseCaptionDependentApi : CaptionApi {
        override fun enableMeetingManualCaption(enable: Boolean) = CaptionManager.enableMeetingManualCaption(enable)
    }

    /**
     * Uses Kotlin's default synchronized lazy, so it is built once on first access and then
     * reused, as are the other lazy properties here.
     */
    val closeCaptionDependentApi: CaptionApi by lazy { CloseCaptionDependentApi() }


    /**
     * Lets the main board library build boards through ZmMainBoardFactory and read app-level SDK
     * and crash state.
     */
    inner class MainBoardDependentApi : MainBoardFactoryApi {
        override fun createMainBoard(zmMainboardType: ZmMainboardType, mainBoard: IMainBoard): MainBoard =
            ZmMainBoardFactory.createMainBoard(zmMainboardType, mainBoard)

        override fun getSdkAuthResult(): Int = ZmPTApp.getInstance().sdkApp.sdkAuthResult

        override fun notifyStabilityServiceCrashInfo() = VideoBoxApplication.getNonNullSelfInstance().notifyStabilityServiceCrashInfo()
    }

    val mainBoardDependentApi: MainBoardDependentApi by lazy { MainBoardDependentApi() }

    /**
     * @brief
     * 音频依赖
     */
    inner class AudioDependentApi : AudioApi {
        override fun showToast(message: String?, duration: Int) {
            ToastHelper.show(message, duration)
        }

        /**
         * Forwards the action code and optional payload unchanged to the AudioManager singleton.
         */
        override fun sendMessage(action: Int, data: ByteArray?) {
            AudioManager.getInstance().sendMessage(action, data)
        }

        override fun updateCarConnectState() {
            PTAppDelegation.getInstance().updateCarConnectState()
        }

        override fun setHeadsetActive(active: Boolean) {
            // Runs only when ZmOsUtils.isAtLeastU() is true. Below that, or when no headset
            // manager is available, the call does nothing.
            if (ZmOsUtils.isAtLeastU()) {
                val headSetMgr: HeadSetMgr? = AudioDeviceManager.getInstance(VideoBoxApplication.getNonNullInstance()).getHeadSetMgr()
                headSetMgr?.setActive(active)
            }
        }

        override fun showAudioStoppedByCallOffhookToast() {
            ToastHelper.show(R.string.zm_msg_audio_stopped_by_call_offhook, 1)
        }

        /**
         * Showing needs the conference activity to be found by class name, or nothing appears.
         * Hiding dismisses the shared tip only while a tip named TIP_HOLDING_AUDIO is shown, so a
         * hide call with no tip shown does nothing.
         */
        override fun showHoldingAudioTip(show: Boolean) {
            if (show) {
                val zmConfActivity = ZMActivity.getActivity(ZmConfActivity::class.java.name)
                if (zmConfActivity != null) {
                    // Uses the provider's single tip instance, so the later dismiss acts on this
                    // same object.
                    mNormalMessageButtonTipNew.showforCS(zmConfActivity.supportFragmentManager, TipMessage.Builder(TipMessageType.TIP_HOLDING_AUDIO.name, 0).setMessage(
                        zmConfActivity.getString(
                            R.string.zm_msg_unhold_meeting_audio_516154)).builder())
                }
            } else if (ZMTipFragment.isTipShown(TipMessageType.TIP_HOLDING_AUDIO.name)) {
                mNormalMessageButtonTipNew.dismiss()
            }
        }

        override fun isPhoneCallActive(): Boolean {
            return AudioManager.getInstance().isPhoneCallActive()
        }

        override fun disablePhoneAudio() {
            // Sends the enum's ordinal as the action, with no payload, through the same
            // AudioManager channel that sendMessage uses.
            AudioManager.getInstance().sendMessage(IZmPTAwareMessage.ACTION_DISABLE_PHONE_AUDIO.ordinal, null)
        }

        override fun disconnectAudio() {
            ConfManager.getInstance().getAudioController().disconnectAudio()
        }

        override fun isPhoneAudioConnected(): Boolean {
            return AudioManager.getInstance().isPhoneAudioConnected()
        }

        /**
         * Places the call only while the conference activity is found. Otherwise the number is
         * dropped without notice.
         */
        override fun callPhoneNumber(phoneNumber: String) {
            val zmConfActivity = ZMActivity.getActivity(ZmConfActivity::class.java.name)
            if (zmConfActivity != null) {
                PhoneCallUtil.callPhoneNumber(zmConfActivity, phoneNumber)
            }
        }

        override fun checkBluetoothPermission(context: Context) {
            // All three conditions must hold: the OS check passes, BLUETOOTH_CONNECT is not
            // granted, and a Bluetooth headset is on. Otherwise nothing happens. A context that is
            // not a FragmentActivity gets only the debug log.
            if (ZmOsUtils.isAtLeastS() && !OverlayPermissionChecker.hasPermission(context, "android.permission.BLUETOOTH_CONNECT") && HeadsetUtil.getInstance().isBluetoothHeadsetOn()) {
                ZmLog.d(TAG, "checkBluetoothPermission: ")
                if (context is FragmentActivity) {
                    // Android returns false here both before the first request and after a
                    // permanent denial, so in either case a toast is shown instead of the system
                    // prompt.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(context, "android.permission.BLUETOOTH_CONNECT")) {
                        ToastHelper.show(context.getString(R.string.zm_title_unable_access_notifications_516165) + ", " + context.getString(
                            R.string.zm_msg_unable_access_notifications_516165), 1)
                    } else {
                        ActivityCompat.requestPermissions(context, arrayOf<String>("android.permission.BLUETOOTH_CONNECT"), 1030)
                    }
                }
            }
        }

        override fun switchAudioRoute(type: Int) {
            // The route changes only when the OS check passes and AudioHelper reports that route
            // switching is enabled.
            if (ZmOsUtils.isAtLeastU() && AudioHelper.getInstance().isAudioRouteSwitchEnabled()) {
                val audioDeviceManager: AudioDeviceManager = AudioDeviceManager.getInstance(VideoBoxApplication.getNonNullInstance())
                // Codes map as the branches show: for example, 8 selects Bluetooth and both 4 and
                // 16 select the wired headset. Any other value, such as 0 or 64, is ignored.
                when (type) {
                    1 -> audioDeviceManager.selectSpeaker()
                    2 -> audioDeviceManager.selectEarpiece()
                    4, 16 -> audioDeviceManager.selectWiredHeadset()
                    8 -> audioDeviceManager.selectBluetooth()
                    32 -> audioDeviceManager.selectOtherDevice()
                }
            }
        }

        override fun onAudioSourceTypeChanged(type: Int) {
            AudioSourceManager.getInstance().onAudioSourceTypeChanged(type)
        }
    }

    val audioDependentApi: AudioDependentApi by lazy { AudioDependentApi() }

    /**
     * One tip instance shared by every showHoldingAudioTip call on this provider, created on the
     * first show.
     */
    val mNormalMessageButtonTipNew: NormalMessageButtonTipNew by lazy { NormalMessageButtonTipNew() }

    /**
     * @brief
     * 共享依赖
     */
    inner class ShareDependentApi : ShareApi {
        /**
         * Returns whatever the conference app holds, which may be null.
         */
        override fun getGiftUpgradeUrl(): String? = ZmPTApp.getInstance().confApp.giftUpgradeUrl
    }
    val mShareDependentApi: ShareApi by lazy { ShareDependentApi() }

}
