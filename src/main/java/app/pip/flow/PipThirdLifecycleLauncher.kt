/*
 * Collects the visibility flow while the window's own lifecycle, rather than the floating
 * window's, is STARTED.
 */
package app.pip.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galsalin.pip.ui.PipWindow

internal class PipThirdLifecycleLauncher(private val window: PipWindow) {
  suspend fun run() {
    window.repeatOnLifecycle(Lifecycle.State.STARTED) {
      PipThirdFlowCollector(window).run()
    }
  }
}
