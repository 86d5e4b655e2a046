package app.pip.flow

import com.galsalin.pip.ui.PipWindow

internal class PipThirdFlowCollector(private val window: PipWindow) {
  suspend fun run() {
    val controller = PipWindow.getController(window)
    // Index 2 tags updates from the action panel visibility for the shared collector.
    controller.pipVisibleFlow.collect(PipFlowCollector(window, 2))
  }
}
