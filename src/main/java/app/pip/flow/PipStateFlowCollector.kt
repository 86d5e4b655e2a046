package app.pip.flow

import com.galsalin.pip.ui.PipWindow

internal class PipStateFlowCollector(private val window: PipWindow) {
  suspend fun run() {
    val controller = PipWindow.getController(window)
    // Index 0 tags updates from stateFlow for the shared collector.
    controller.stateFlow.collect(PipFlowCollector(window, 0))
  }
}
