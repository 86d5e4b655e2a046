package app.pip.flow

import com.galsalin.pip.ui.PipWindow

internal class PipSecondaryFlowCollector(private val window: PipWindow) {
  suspend fun run() {
    val controller = PipWindow.getController(window)
    // Index 1 tags updates from secondaryFlow for the shared collector.
    controller.secondaryFlow.collect(PipFlowCollector(window, 1))
  }
}
