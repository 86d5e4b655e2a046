package us.zoom.proguard

import us.zoom.sdk.ZoomSDK

/** The data the conference pip shows: my audio and video in the meeting, told to one listener as they change. */
interface PipDataSource {
    /**
     * One listener at a time: a new one replaces the old, and null stops the reports.
     */
    fun setStatusListener(listener: PipStatusListener?)
}

/** The meeting actions of the pip's buttons, on my audio and video. */
interface PipActionController {
    fun muteAudio()

    fun unmuteAudio()

    fun startVideo()

    fun stopVideo()
}

/**
 * Gives the pip the source it reads and the controller its buttons drive.
 */
interface PipApi {
    fun getPipDataSource(): PipDataSource

    fun getPipActionController(): PipActionController
}

/** Told when my audio or video in the meeting changes. */
interface PipStatusListener {
    fun onMyVideoStatusChanged()

    fun onVideoOn()

    fun onAudioOn()

    fun onVideoOff()

    fun onAudioOff()
}

/** What the pip's global layer shows over the meeting's content: title, status, my video and the hint. */
data class PipGlobalLayerUiState(
    val showTitle: Boolean,
    val showStatus: Boolean,
    val isMyVideoOn: Boolean,
    val showHint: Boolean,
)

/** What the pip's action panel shows: its audio and video buttons and whether my audio and video are on. */
data class PipActionPanelUiState(
    val showAudioButton: Boolean,
    val showVideoButton: Boolean,
    val isAudioOn: Boolean,
    val isVideoOn: Boolean,
)

/** My audio and video in the meeting, read from the SDK's audio and video controllers. */
class ConfPipDataSource : PipDataSource {
    private var listener: PipStatusListener? = null

    override fun setStatusListener(listener: PipStatusListener?) {
        this.listener = listener
    }

    /**
     * Audio that isn't connected counts as off even when it is not muted.
     */
    fun isAudioOn(): Boolean {
        val audio = ZoomSDK.getInstance().inMeetingService.inMeetingAudioController
        return audio.isAudioConnected && !audio.isMyAudioMuted
    }

    fun isVideoOn(): Boolean = !ZoomSDK.getInstance().inMeetingService.inMeetingVideoController.isMyVideoMuted

    /** Tells the listener my audio as it now is. */
    fun onMyAudioChanged() {
        // Reads the state at call time; with no listener set, nothing happens.
        if (isAudioOn()) listener?.onAudioOn() else listener?.onAudioOff()
    }

    /** Tells the listener my video as it now is. */
    fun onMyVideoChanged() {
        if (isVideoOn()) listener?.onVideoOn() else listener?.onVideoOff()
    }
}

/** Mutes, unmutes (connecting audio over VoIP first), starts and stops my video; the data source tells the change. */
class ConfPipActionController(private val dataSource: ConfPipDataSource) : PipActionController {
    /**
     * A getter, so the service is fetched from the SDK on each use rather than kept.
     */
    private val service get() = ZoomSDK.getInstance().inMeetingService

    override fun muteAudio() {
        service.inMeetingAudioController.muteMyAudio(true)
        // Each action reports through the data source right after the SDK call, reading the state
        // back.
        dataSource.onMyAudioChanged()
    }

    override fun unmuteAudio() {
        val audio = service.inMeetingAudioController
        // isAudioOn needs connected audio, so unmuting without connecting first would still read
        // as off.
        if (!audio.isAudioConnected) {
            audio.connectAudioWithVoIP()
        }
        audio.muteMyAudio(false)
        dataSource.onMyAudioChanged()
    }

    override fun startVideo() {
        service.inMeetingVideoController.muteMyVideo(false)
        dataSource.onMyVideoChanged()
    }

    override fun stopVideo() {
        service.inMeetingVideoController.muteMyVideo(true)
        dataSource.onMyVideoChanged()
    }
}
