package app.pip.flow

import com.galsalin.pip.ui.PipWindow

internal class PipStateFlowCollector(private val window: PipWindow) {
  suspend fun run() {
    val controller = PipWindow.getController(window)
    // Index 0 tags updates from the global layer state for the shared collector.
    controller.globalLayerUIStateFlow.collect(PipFlowCollector(window, 0))
  }
}
