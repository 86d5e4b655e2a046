package I

import D0.g0_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import app.binding.ContentScrollNode

/** The project's copy of a bring-into-view responder node: [M] scrolls, laid out at [coordinates]. */
class f_2(val M: ContentScrollNode) {
    var coordinates: LayoutCoordinates? = null

    companion object {
        /** The bounds given by [bounds], in [node]'s coordinates of [child]; null when either is not attached. */
        @JvmStatic
        fun q0(node: f_2, child: g0_2, bounds: () -> Rect?): Rect? {
            val layout = node.coordinates?.takeIf { it.isAttached } ?: return null
            val childCoordinates = child.coordinates?.takeIf { it.isAttached } ?: return null
            val rect = bounds() ?: return null
            // The child's box in this node's space, unclipped; its top-left moves the bounds into
            // that space, so bounds (0,0,10,10) with the child at (5,20) give (5,20,15,30).
            return rect.translate(layout.localBoundingBoxOf(childCoordinates, false).topLeft)
        }
    }
}
