package app.binding

import kotlinx.coroutines.channels.SendChannel

/** A drag gesture's node: when the pointer lifts, a [DragStoppedEvent] goes to [stopChannel]. */
class DragGestureNode {
    /**
     * Null until a channel is attached; a closed channel rejects further stop events.
     */
    var stopChannel: SendChannel<DragStoppedEvent>? = null
}

/** The end of a drag, with the release velocity (x and y packed as in [units.PackedVelocity]). */
class DragStoppedEvent(val velocity: Long)

/** Shared values the drag and scroll cases of DispatchingLambda read before use. */
object Defaults {
    @JvmField
    val state: Any? = null
}
