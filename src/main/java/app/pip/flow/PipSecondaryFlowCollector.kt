package app.pip.flow

import com.galsalin.pip.ui.PipWindow

internal class PipSecondaryFlowCollector(private val window: PipWindow) {
  suspend fun run() {
    val controller = PipWindow.getController(window)
    // Index 1 tags updates from the action panel state for the shared collector.
    controller.actionPanelUiStateFlow.collect(PipFlowCollector(window, 1))
  }
}
