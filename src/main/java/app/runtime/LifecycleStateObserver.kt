/*
 * Maps lifecycle events to actions on the recomposer. On create it starts StateBlock in scope. On
 * start it first releases the waiters of the optional latch, then resumes the composition frame
 * clock. On stop it pauses the clock, on destroy it cancels the recomposer, and it ignores every
 * other event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.runtime

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.MotionDurationScaleImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LifecycleStateObserver(
    val scope:      CoroutineScope,
    val holder:     LatchHolder?,
    val controller: Recomposer,
    val state:      Ref.ObjectRef<MotionDurationScaleImpl?>,
    val view:       View,
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // UNDISPATCHED runs StateBlock in this call, up to its first suspension, before
                // onStateChanged returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { StateBlock(state, controller, owner, this@LifecycleStateObserver, view).run() }
            }
            Lifecycle.Event.ON_START -> {
                holder?.let { h ->
                    val m = h.latch as T.M_2
                    synchronized(m.b) {
                        // Only when m.g() is false: m.c and m.d swap places under lock m.b and m.a
                        // is set. Then each continuation in the old m.c is resumed with Unit and
                        // that list is cleared.
                        if (!m.g()) {
                            val t = m.c
                            m.c = m.d
                            m.d = t
                            m.a  = true
                            val size = t.size
                            repeat(size) { t[it].resumeWith(Result.success(Unit)) }
                            t.clear()
                        } else Unit
                    }
                }
                // The clock resumes even when holder is null.
                controller.resumeCompositionFrameClock()
            }
            Lifecycle.Event.ON_STOP    -> controller.pauseCompositionFrameClock()
            Lifecycle.Event.ON_DESTROY -> controller.cancel()
            else -> {}
        }
    }
}
