/*
 * Acts as a one-argument function for an accessibility delegate, and kind chooses what it does.
 * Kind 0 asks the parent of the delegate's view to send an AccessibilityEvent and returns that
 * boolean result. Other kinds re-observe a scroll observation and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import android.view.accessibility.AccessibilityEvent
import node.ObservedAction
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.platform.ScrollObservationScope

class ViewCallbackFunction(val owner: AccessibilityDelegate, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val event = value as AccessibilityEvent
                val delegate = owner
                return delegate.view.getParent().requestSendAccessibilityEvent(delegate.view, event)
            }
            else -> {
                val observation = value as ScrollObservationScope
                val delegate = owner
                // Only observations still listed are observed again; reads made inside the action
                // are tracked against the observation, and delegate.scrollObservationCallback
                // receives the observation when those reads change.
                if (observation.allObservations.contains(observation)) {
                    val snapshotObserver: OwnerSnapshotObserver = delegate.view.getSnapshotObserver()
                    val action = ObservedAction(5, observation, delegate)
                    snapshotObserver.observeReads(observation, delegate.scrollObservationCallback, action)
                }
                return Unit
            }
        }
    }
}
