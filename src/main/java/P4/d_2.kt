package P4

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import geometry.PackedOffset

object d_2 {
    /** Whether the packed root [position] falls inside the attached [node]'s bounds. */
    @JvmStatic
    fun a(node: DelegatableNode, position: Long): Boolean {
        // Checked first because requireLayoutCoordinates throws on a detached node.
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        val origin = coordinates.positionInRoot()
        val x = PackedOffset.x(position)
        val y = PackedOffset.y(position)
        // Both edges count as inside: a point exactly on the right or bottom edge gives true.
        return x >= origin.x && x <= origin.x + coordinates.size.width &&
            y >= origin.y && y <= origin.y + coordinates.size.height
    }
}
