package app.pip.flow

import com.galsalin.pip.ui.PipWindow
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.PipActionPanelUiState
import us.zoom.proguard.PipGlobalLayerUiState

/**
 * Hands each value of the pip controller's flows to the window: index 0 the global layer state,
 * 1 the action panel state, 2 whether the action panel shows.
 */
internal class PipFlowCollector(private val window: PipWindow, private val index: Int) : FlowCollector<Any?> {
    /**
     * Any index other than 0 or 1 is treated as the visibility flow, so it must receive a Boolean.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            // Each cast assumes the value's type matches its index; a mismatch throws a
            // ClassCastException.
            0 -> window.refreshGlobalLayerUI(value as PipGlobalLayerUiState)
            1 -> {
                val state = value as PipActionPanelUiState
                window.refreshActionPanelUI(state)
            }
            else -> window.setActionPanelVisible(value as Boolean)
        }
    }
}
