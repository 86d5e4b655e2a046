/*
 * Turns picture-in-picture status callbacks into UI state. Each audio or video callback updates
 * its flag and then calls refreshUiState, which rebuilds both state objects from the flags and
 * writes them into their StateFlows for the UI to collect. Panel visibility goes through a
 * separate replaying flow fed from stateShowActionPanel, and a hide task is scheduled on the main
 * looper.
 */
package app.pip

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import us.zoom.proguard.PipActionController
import us.zoom.proguard.PipActionPanelUiState as cw1
import us.zoom.proguard.PipDataSource
import us.zoom.proguard.PipGlobalLayerUiState as jw1
import us.zoom.proguard.PipStatusListener
import us.zoom.proguard.PipUtils
import us.zoom.proguard.ZmLog
import app.runtime.TaskRunnable

class PipController(
    pipUseCase: PipActionController,
    pipDataSource: PipDataSource,
    pipUtils: PipUtils
) : PipStatusListener {
    val pipUseCase = pipUseCase

    val pipDataSource = pipDataSource
    /**
     * No callback here changes this flag; onMyVideoStatusChanged only rebuilds state from its
     * current value.
     */
    var isMyVideoOn = true
    var isAudioOn = false
    var isVideoOn = false

    val globalLayerUiState: MutableStateFlow<jw1> = MutableStateFlow(jw1(true, true, true, false))
    val globalLayerUIStateFlow: MutableStateFlow<jw1> = globalLayerUiState
    /**
     * Built from isAudioOn and isVideoOn during construction, so the panel starts with both false,
     * while the global layer starts with its third flag true.
     */
    val actionPanelUiState: MutableStateFlow<cw1> = MutableStateFlow(cw1(true, true, isAudioOn, isVideoOn))
    val actionPanelUiStateFlow: MutableStateFlow<cw1> = actionPanelUiState

    /**
     * Whether the action panel shows. Starts with a false emission, which it replays to a new
     * collector, so the panel begins as not visible.
     */
    val pipVisibleFlow: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>(1).apply {
        this@apply.tryEmit(false)
    }

    /**
     * Bound to the main looper, so the hide task runs on the main thread whichever thread starts
     * the timer.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val hideActionPanelTask = TaskRunnable(this, 12)
    /**
     * Read by updateActionPanelVisibility; nothing here sets it, so it stays false until outside
     * code changes it.
     */
    var stateShowActionPanel = false

    override fun onMyVideoStatusChanged() {
        ZmLog.log("PipController", "onMyVideoStatusChanged() called")
        refreshUiState()
    }

    override fun onVideoOn() {
        ZmLog.log("PipController", "onVideoOn() called")
        isVideoOn = true
        refreshUiState()
    }

    override fun onAudioOn() {
        ZmLog.log("PipController", "onAudioOn() called")
        isAudioOn = true
        refreshUiState()
    }

    override fun onVideoOff() {
        ZmLog.log("PipController", "onVideoOff() called")
        isVideoOn = false
        refreshUiState()
    }

    override fun onAudioOff() {
        ZmLog.log("PipController", "onAudioOff() called")
        isAudioOn = false
        refreshUiState()
    }

    fun refreshUiState() {
        val globalLayerState = jw1(true, true, isMyVideoOn, false)

        globalLayerUiState.apply {
            // StateFlow compares values with equals, so a rebuilt state equal to the current one
            // reaches no collector.
            this@apply.value = globalLayerState
        }
        val actionPanelState = cw1(true, true, isAudioOn, isVideoOn)
        actionPanelUiState.apply {
            this@apply.value = actionPanelState
        }

        ZmLog.log("PipController", "refreshUIState() called, _globalLayerUIState.value=" + globalLayerUiState.value + ", _actionPanelUiStateFlow.value=" + actionPanelUiState.value)
    }

    fun startActionPanelHiddenTimer() {
        ZmLog.log("PipController", "startActionPanelHiddenTimer() called")
        // Removing the pending task first makes each call restart the 5-second countdown: calls at
        // 0 s and 3 s give a single hide at about 8 s.
        mainHandler.removeCallbacks(hideActionPanelTask)
        mainHandler.postDelayed(hideActionPanelTask, 5000L)
    }

    /** Shows or hides the action panel as stateShowActionPanel says. */
    fun updateActionPanelVisibility() {
        // The new value replaces the replayed one, so a collector that joins later still gets the
        // latest visibility.
        pipVisibleFlow.tryEmit(stateShowActionPanel)
    }


}
