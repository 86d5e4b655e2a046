package pointer

import androidx.compose.ui.input.pointer.PointerInputChange

/** One pointer's state at [uptimeMillis]: its [position] (packed as in geometry.PackedOffset). */
class PointerChange(val uptimeMillis: Long, val position: Long) {
    /** The Compose pointer change this one was read from, if any: [consume] consumes it. */
    var change: PointerInputChange? = null

    /**
     * Does nothing while change is null, so a change built without a Compose source can still be
     * consumed.
     */
    fun consume() {
        change?.consume()
    }
}

/** The pass of a pointer event: Compose's own. */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

/** Where pointer events are awaited: Compose's own. */
typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
