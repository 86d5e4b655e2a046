package constraints

import frames.WidgetFrame
import widgets.Widget

/**
 * Measures a constraint layout's children: [root] holds their widgets, [frameCache] each child's last
 * frame and [placeables] each child's layout.Placeable.
 */
class Measurer {
    val root = Widget(null)
    /**
     * These are insertion-ordered maps, so children come out in the order they were first added.
     */
    val frameCache = LinkedHashMap<Any?, Any?>()
    val placeables = LinkedHashMap<Any?, Any?>()
}

/** The layer block for a child placed with its [frame]'s properties. */
class FrameLayerBlock(val frame: WidgetFrame)
