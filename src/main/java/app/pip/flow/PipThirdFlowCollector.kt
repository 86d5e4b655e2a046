package app.pip.flow

import com.galsalin.pip.ui.PipWindow

internal class PipThirdFlowCollector(private val window: PipWindow) {
  suspend fun run() {
    val controller = PipWindow.getController(window)
    // Index 2 tags updates from sharedFlow for the shared collector.
    controller.sharedFlow.collect(PipFlowCollector(window, 2))
  }
}
