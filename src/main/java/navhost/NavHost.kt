/*
 * Compose dispose results for navigation: a stub that undoes nothing, and a callback told when a
 * state is disposed.
 */
package navhost

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.StateObject

/** The result of a disposable effect that has nothing to undo. */
class DisposeStub(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}

/** Told when the effect that held [state] for it is disposed. */
fun interface NavigatorHandle {
    fun onDisposed(state: StateObject)
}
