package D0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The project's copy of a node coordinator: [i0] is its lookahead delegate (also [r0]), [coordinates]
 * where it is laid out, and [n0] draws its content through [drawContent].
 */
class g0_2 {
    var i0: t_2? = null
    var coordinates: LayoutCoordinates? = null
    /**
     * Draws nothing until set, so n0 on a fresh coordinator has no effect.
     */
    var drawContent: (Canvas, GraphicsLayer?) -> Unit = { _, _ -> }

    /**
     * Null until a lookahead delegate is attached to i0.
     */
    fun r0(): t_2? = i0

    fun n0(canvas: Canvas, layer: GraphicsLayer?) = drawContent(canvas, layer)
}
