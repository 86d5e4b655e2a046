package controller

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import us.zoom.sdk.ZoomSDK

/**
 * Controller of the PiP window: my audio and video state as flows, the meeting actions of its
 * buttons, and the action panel's visibility, which hides itself 5 s after the last button click.
 */
class ButtonSize(val pipState: PipState = PipState()) {
    private val audio = MutableStateFlow(pipState.isAudioOn())
    private val video = MutableStateFlow(pipState.isVideoOn())
    private val panel = MutableStateFlow(true)

    val audioStatus: StateFlow<Boolean> = audio
    val videoStatus: StateFlow<Boolean> = video
    val actionPanelVisible: StateFlow<Boolean> = panel

    var stateShowActionPanel = true
    val handler = Handler(Looper.getMainLooper())
    val pendingRunnable = Runnable {
        stateShowActionPanel = false
        updateActionPanelVisibility()
    }
    val meetingActions = MeetingActions()

    fun onActionButtonClicked() {
        handler.removeCallbacks(pendingRunnable)
        handler.postDelayed(pendingRunnable, ACTION_PANEL_HIDE_DELAY)
    }

    fun updateActionPanelVisibility() {
        panel.value = stateShowActionPanel
    }

    /** The meeting actions of the PiP buttons, on my audio and video. */
    inner class MeetingActions {
        private val audioController get() = ZoomSDK.getInstance().inMeetingService.inMeetingAudioController

        fun muteAudio() {
            audioController.muteMyAudio(true)
            setAudioOn(!audioController.isMyAudioMuted)
        }

        fun unmuteAudio() {
            if (!audioController.isAudioConnected) {
                audioController.connectAudioWithVoIP()
            }
            audioController.muteMyAudio(false)
            setAudioOn(!audioController.isMyAudioMuted)
        }

        fun startVideo() = setVideoOn(true)

        fun stopVideo() = setVideoOn(false)

        private fun setAudioOn(on: Boolean) {
            pipState.audioOn = on
            audio.value = on
        }

        private fun setVideoOn(on: Boolean) {
            pipState.videoOn = on
            video.value = on
        }
    }

    private companion object {
        const val ACTION_PANEL_HIDE_DELAY = 5000L
    }
}
