/*
 * Reacts to a view joining or leaving a window, with kind choosing how the owner is cast and used.
 * Kind 0 is the only kind that acts on attach. It registers the accessibility delegate's two state
 * listeners, and on detach it removes those same listeners, so both sides must use the same
 * instances. Every other kind acts only on detach. Depending on kind, it disposes a composition
 * unless the view sits inside a pooling container, cancels a job, or unhooks a layout listener
 * from a popup. The last three cases unregister this listener so that their cleanup runs once.
 */
package app.runtime

import android.view.View
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.view.menu.C_2
import androidx.appcompat.view.menu.g_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.b0_2
import kotlinx.coroutines.Job
import sequences.SequenceFactory

class ViewAttachListener(val owner: Any, val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {
                val delegate = owner as AccessibilityDelegate
                val mAccessibilityManager: AccessibilityManager = delegate.accessibilityManager
                mAccessibilityManager.addAccessibilityStateChangeListener(delegate.accessibilityStateListener)
                mAccessibilityManager.addTouchExplorationStateChangeListener(delegate.touchExplorationStateListener)
                return
            }
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                val delegate = owner as AccessibilityDelegate
                // Pending semantics checks are dropped from the handler queue, so none runs after
                // the view leaves the window.
                delegate.handler.removeCallbacks(delegate.semanticsCheckRunnable)
                val mAccessibilityManager: AccessibilityManager = delegate.accessibilityManager
                mAccessibilityManager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener)
                mAccessibilityManager.removeTouchExplorationStateChangeListener(delegate.touchExplorationStateListener)
                return
            }
            1 -> {
                val composeView = owner as AbstractComposeView
                val parent = composeView.parent
                // Walks the chain that SequenceFactory.generate yields from the direct parent;
                // entries that are ViewParents but not Views are skipped.
                val iterator = SequenceFactory.generate(b0_2.z, parent).iterator()
                var withinPoolingContainer = false
                while (iterator.hasNext()) {
                    val ancestor = iterator.next() as ViewParent
                    if (ancestor !is View) continue
                    // Ancestors carrying this tag keep their pooled compositions alive
                    val isPoolingContainer = ancestor.getTag(2131364895) as? Boolean
                    // The search stops at the first ancestor whose tag is true; a false or missing
                    // tag does not count.
                    if (isPoolingContainer == true) {
                        withinPoolingContainer = true
                        break
                    }
                }
                // For example, if the grandparent carries true, the composition is kept; if no
                // ancestor carries it, disposeComposition runs.
                if (!withinPoolingContainer) {
                    composeView.disposeComposition()
                }
            }
            2 -> {
                val v = view
                // The listener removes itself before cancelling, so a later detach of the same
                // view does not cancel again.
                v.removeOnAttachStateChangeListener(this)
                val job = owner as Job
                job.cancel(null)
                return
            }
            3 -> {
                val popup = owner as g_2
                // A ViewTreeObserver that is no longer alive throws on any remove call, so a dead
                // stored observer is first replaced with the view's current one before popup.I is
                // removed.
                val observer: ViewTreeObserver? = popup.X
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.X = view.viewTreeObserver
                    }
                    popup.X.removeGlobalOnLayoutListener(popup.I)
                }
                view.removeOnAttachStateChangeListener(this)
                return
            }
            else -> {
                // Same steps as kind 3, using the O field of a C_2 owner.
                val popup = owner as C_2
                val observer: ViewTreeObserver? = popup.O
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.O = view.viewTreeObserver
                    }
                    popup.O.removeGlobalOnLayoutListener(popup.I)
                }
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }
}
