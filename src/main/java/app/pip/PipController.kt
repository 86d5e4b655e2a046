package app.pip

import android.os.Handler
import android.os.Looper
import flow.FlowFactory
import flow.MutableEventFlow
import flow.MutableValueFlow
import us.zoom.proguard.a13
import us.zoom.proguard.ae5
import us.zoom.proguard.be5
import us.zoom.proguard.cw1
import us.zoom.proguard.gh0
import us.zoom.proguard.hh0
import us.zoom.proguard.jw1
import app.runtime.TaskRunnable

/**
 * Each audio or video callback updates its flag and then republishes both UI states.
 */
class PipController(
    pipUseCase: ae5,
    pipDataSource: hh0,
    pipUtils: be5
) : gh0{
    val pipUseCase = pipUseCase

    val pipDataSource = pipDataSource
    var isMyVideoOn = true
    var isAudioOn = false
    var isVideoOn = false

    val globalLayerUiState: MutableValueFlow = FlowFactory.valueFlow(jw1(true, true, true, false))
    val globalLayerUIStateFlow: MutableValueFlow = globalLayerUiState
    /**
     * isAudioOn and isVideoOn are declared above, so both are still false in this initial state.
     */
    val actionPanelUiState: MutableValueFlow = FlowFactory.valueFlow(cw1(true, true, isAudioOn, isVideoOn))
    val actionPanelUiStateFlow: MutableValueFlow = actionPanelUiState

    /**
     * Starts with a false emission, so the flow begins as not visible.
     */
    val pipVisibleFlow: MutableEventFlow = FlowFactory.eventFlow(6).apply {
        this@apply.tryEmit(false)
    }

    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val hideActionPanelTask = TaskRunnable(this, 12)

    /**
     * Changes no flag; it only republishes the current state.
     */
    override fun a() {
        a13.a("PipController", "onMyVideoStatusChanged() called", arrayOf<Any>())
        refreshUiState()
    }

    override fun b() {
        a13.a("PipController", "onVideoOn() called", arrayOf<Any>())
        isVideoOn = true
        refreshUiState()
    }

    override fun c() {
        a13.a("PipController", "onAudioOn() called", arrayOf<Any>())
        isAudioOn = true
        refreshUiState()
    }

    override fun d() {
        a13.a("PipController", "onVideoOff() called", arrayOf<Any>())
        isVideoOn = false
        refreshUiState()
    }

    override fun e() {
        a13.a("PipController", "onAudioOff() called", arrayOf<Any>())
        isAudioOn = false
        refreshUiState()
    }

    /**
     * Both states are rebuilt from the current flags every time, so the order of callbacks does
     * not matter.
     */
    fun refreshUiState() {
        val globalLayerState = jw1(true, true, isMyVideoOn, false)

        globalLayerUiState.apply {
            this@apply.updateState(null, globalLayerState)
        }
        val actionPanelState = cw1(true, true, isAudioOn, isVideoOn)
        actionPanelUiState.apply {
            this@apply.updateState(null, actionPanelState)
        }

        a13.a(
            "PipController", "refreshUIState() called, _globalLayerUIState.value=" + globalLayerUiState.value + ", _actionPanelUiStateFlow.value=" + actionPanelUiState.value,
            arrayOf<Any>()
        )
    }

    fun startActionPanelHiddenTimer() {
        a13.a("PipController", "startActionPanelHiddenTimer() called", arrayOf<Any>())
        // Removing before posting makes repeated calls restart the 5-second countdown instead of
        // queuing several hides.
        mainHandler.removeCallbacks(hideActionPanelTask)
        mainHandler.postDelayed(hideActionPanelTask, 5000L)
    }


}
