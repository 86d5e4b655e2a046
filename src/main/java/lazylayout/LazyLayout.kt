package lazylayout

import layout.Placeable

/** How many slots an item spans (the low bits of [packed]). */
class SpanValue(val packed: Long)

/** The lines of a grid: each starts at [Line.firstIndex] and holds one item per span. */
class LineProvider(private val lines: List<Line>) {
    /**
     * The index picks a line, not an item; an index out of range throws.
     */
    fun lineOf(index: Int): Line = lines[index]

    class Line(val firstIndex: Int, val spans: List<SpanValue>)
}

/** The constraints (packed) for an item that takes [span] slots from slot [start]. */
fun interface SampleBuffer {
    fun childConstraints(start: Int, span: Int): Long
}

/**
 * An item measured into [placeables]; [layoutPosition] is Int.MIN_VALUE until it is positioned at
 * [offset]; [visualOffset] is added while its placement animates.
 */
class MeasuredItem(val key: Any, val placeables: List<Placeable>, val animator: Animator) {
    /**
     * Int.MIN_VALUE marks an item that is not positioned yet, so 0 stays a valid position.
     */
    var layoutPosition = Int.MIN_VALUE
    var offset = 0L
    var visualOffset = 0L

    /** Told of each placeable as it is placed. */
    fun interface Animator {
        /**
         * Index is the placeable's place in placeables; key is the item's key.
         */
        fun onPlaced(index: Int, key: Any)
    }
}
