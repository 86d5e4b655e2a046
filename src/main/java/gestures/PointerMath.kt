package gestures

import geometry.PackedOffset
import pointer.PointerChange
import velocity.VelocityTracker

object PointerMath {
    /** Adds the change's position to the tracker's samples of each axis. */
    fun trackChange(tracker: VelocityTracker, change: PointerChange) {
        // Both axes take the change's uptime, keeping their sample histories aligned.
        tracker.xTracker.addSample(change.uptimeMillis, PackedOffset.x(change.position))
        tracker.yTracker.addSample(change.uptimeMillis, PackedOffset.y(change.position))
        tracker.lastMoveTime = change.uptimeMillis
    }

    fun packFloats(x: Float, y: Float): Long = PackedOffset.pack(x, y)
}
