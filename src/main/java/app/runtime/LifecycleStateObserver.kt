package app.runtime

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.x_2

/**
 * Dispatches lifecycle events to the controller. ON_START releases any continuations waiting on
 * the holder's latch before the controller is told to start.
 */
class LifecycleStateObserver(
    val scope:      z8.e_2,
    val holder:     LatchHolder?,
    val controller: T.t0_2,
    val state:      x_2,
    val view:       View,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                coroutines.D_2.y(scope, null, StateBlock(state, controller, owner, this, view, null), 1)
            }
            Lifecycle.Event.ON_START -> {
                holder?.let { h ->
                    val m = h.latch as T.M_2
                    synchronized(m.b) {
                        // The swap and resume run under the latch lock, so waiters added later
                        // land in the fresh list and are never resumed twice.
                        if (!m.g()) {
                            val t = m.c
                            m.c = m.d
                            m.d = t
                            m.a  = true
                            val size = t.size
                            // Only the swapped-out list is resumed and cleared; m.c then holds the
                            // other, still-filled list.
                            repeat(size) { t[it].resumeWith(Result.success(Unit)) }
                            t.clear()
                        } else Unit
                    }
                }
                controller.H()
            }
            Lifecycle.Event.ON_STOP    -> controller.B()
            Lifecycle.Event.ON_DESTROY -> controller.w()
            else -> {}
        }
    }
}
