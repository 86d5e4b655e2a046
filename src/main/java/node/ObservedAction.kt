@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.platform.ScrollObservationScope
import app.runtime.AccessibilityDelegate
import app.runtime.ViewCallbackFunction

/**
 * A block run under snapshot observation. Kind 5 reads a scroll observation's positions (so a
 * change runs it again) and, when one moved since the last read, sends a scroll event for the
 * owner's view; the first read only records them.
 */
class ObservedAction(val kind: Int, val target: Any?, val owner: Any?) : () -> Unit {
    override fun invoke() {
        // The casts throw when target or owner is of another type.
        val observation = target as ScrollObservationScope
        val delegate = owner as AccessibilityDelegate
        // Reading the range values here is what makes a change to them run this block again.
        val x = observation.horizontalScrollAxisRange?.value?.invoke()
        val y = observation.verticalScrollAxisRange?.value?.invoke()
        val oldX = observation.oldXValue
        val oldY = observation.oldYValue
        // A null old value means this is the first read, which only records the positions and
        // sends nothing.
        if ((oldX != null && x != oldX) || (oldY != null && y != oldY)) {
            val event = AccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED)
            event.setSource(delegate.view)
            x?.let { event.scrollX = it.toInt(); event.maxScrollX = observation.horizontalScrollAxisRange!!.maxValue().toInt() }
            y?.let { event.scrollY = it.toInt(); event.maxScrollY = observation.verticalScrollAxisRange!!.maxValue().toInt() }
            // The event goes out through the delegate's view callback.
            ViewCallbackFunction(delegate, 0).invoke(event)
        }
        // Stored after the event is sent, so the next run compares against these values.
        observation.oldXValue = x
        observation.oldYValue = y
    }
}
