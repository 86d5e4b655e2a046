/*
 * Moves scroll deltas between a packed two-axis form and the single float that a ScrollScope
 * scrolls by. ScrollingLogic picks the component along its orientation and can flip its sign.
 * scrollBy sends that component to the scope and packs what was consumed back onto the same axis.
 * performScroll is that same path, bound to this logic's scope and current scrollSource, so it can
 * be handed to an Overscroll as the function that really scrolls.
 */
package app.binding

import androidx.compose.foundation.gestures.ScrollScope
import geometry.PackedOffset
import androidx.compose.foundation.gestures.Orientation

/** A scroll or drag delta, x and y packed as in [PackedOffset]. */
class DeltaValue(val packed: Long)

/** A scrollable node: its axis and whether its direction is reversed. */
class ScrollNode(val reverseDirection: Boolean, val orientation: Orientation)

/** Adds up deltas until they are handed on; [pendingDelta] is what is not handed on yet. */
class DeltaAccumulator {
    var pendingDelta = 0.0f
}

/** Holds the [ScrollingLogic] that a scroll delta is applied through. */
class ScrollHandler(val logic: ScrollingLogic)

/** Scrolling logic under the name the scroll animation uses. */
typealias ScrollLogic = ScrollingLogic

/** The scope a scroll animation scrolls through. */
typealias ScrollLogicScope = ScrollHandler

/**
 * Applies scroll deltas along [orientation] through [scrollScope]; with an [overscrollEffect] the delta
 * passes through it first. [scrollSource] is where the current delta comes from (1: a drag).
 */
class ScrollingLogic(
    val orientation: Orientation,
    val scrollableState: Scrollable,
    val scrollScope: ScrollScope,
    val overscrollEffect: Overscroll?,
    val reverseDirection: Boolean = false,
) {
    /**
     * This is read each time performScroll runs, so changing it affects the next scroll it
     * performs.
     */
    var scrollSource = 1

    /** The offset's component along the axis. */
    fun offsetToFloat(offset: Long): Float =
        if (orientation == Orientation.Horizontal) PackedOffset.x(offset) else PackedOffset.y(offset)

    /** An offset of [value] along the axis and 0 across it. */
    fun floatToOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) PackedOffset.pack(value, 0.0f) else PackedOffset.pack(0.0f, value)

    /** The offset turned around when the direction is reversed. */
    fun reverseIfNeeded(offset: Long): Long = if (reverseDirection) PackedOffset.times(offset, -1.0f) else offset

    /** Scrolls by a packed delta and gives back the part that was consumed. */
    val performScroll: (Long) -> Long = { delta -> scrollBy(this, scrollScope, delta, scrollSource) }

    /** What is scrolled: whether it can still move either way. */
    interface Scrollable {
        fun canScrollForward(): Boolean

        fun canScrollBackward(): Boolean
    }

    /** An overscroll effect: it takes a delta, lets [performScroll] consume what it can and keeps the rest. */
    interface Overscroll {
        /**
         * An implementation gets the delta, the source and a function that scrolls and returns the
         * consumed part, so it decides how much of the delta reaches the content.
         */
        fun applyToScroll(delta: Long, source: Int, performScroll: (Long) -> Long): Long
    }

    /**
     * These static forms let a caller that holds a logic and a scope scroll without going through
     * the bound performScroll lambda.
     */
    companion object {
        /** Scrolls [scope] by [delta] as [scrollBy] does; the name the scroll animation calls it by. */
        fun performScroll(logic: ScrollingLogic, scope: ScrollScope, delta: Long, source: Int): Long =
            scrollBy(logic, scope, delta, source)

        /** Scrolls [scope] by the component of [delta] along the logic's axis; returns the consumed delta. */
        fun scrollBy(logic: ScrollingLogic, scope: ScrollScope, delta: Long, source: Int): Long {
            val horizontal = logic.orientation == Orientation.Horizontal
            // Only the axis component is scrolled: a horizontal logic given (30, 12) scrolls by 30
            // and ignores the 12. The source is not used on this path.
            val consumed = scope.scrollBy(if (horizontal) PackedOffset.x(delta) else PackedOffset.y(delta))
            // The scope returns what it consumed. Packing it back on the same axis (20 of 30 gives
            // (20, 0)) lets the caller work out the leftover.
            return if (horizontal) PackedOffset.pack(consumed, 0.0f) else PackedOffset.pack(0.0f, consumed)
        }
    }
}
