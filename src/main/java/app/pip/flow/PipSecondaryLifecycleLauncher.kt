/*
 * Collects action panel state only while the floating window lifecycle is STARTED, cancelling on
 * stop and restarting collection on each return.
 */
package app.pip.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galsalin.pip.ui.PipWindow

internal class PipSecondaryLifecycleLauncher(private val window: PipWindow) {
  suspend fun run() {
    val floatingWindowLifecycle = window.getFloatingWindowLifecycle()
    floatingWindowLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      PipSecondaryFlowCollector(window).run()
    }
  }
}
