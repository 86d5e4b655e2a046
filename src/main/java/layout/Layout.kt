package layout

import androidx.compose.ui.unit.LayoutDirection
import offsets.IntOffsets
import units.PackedIntOffset

/** A child that can be measured into a [Placeable]. */
interface Measurable {
    fun measure(constraints: Long): Placeable
}

/**
 * A measured child, placed at a packed offset (offsets.IntOffsets); [offsetCorrection] is added to the
 * offset it is placed at.
 */
abstract class Placeable {
    @JvmField var width = 0
    @JvmField var height = 0
    /**
     * Every place call adds this to the position before calling placeAt.
     */
    var offsetCorrection = 0L

    /** Places the child at [position] with [zIndex] and an optional layer block. */
    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: Any?)
}

/** Where children are placed: the parent's width and layout direction; [placed] lists what it placed. */
class PlacementScope(val parentWidth: Int, val layoutDirection: LayoutDirection) {
    val placed = ArrayList<Placeable>()

    companion object {
        // Every placement records the placeable first, so placed keeps placement order.
        fun attach(scope: PlacementScope, placeable: Placeable) {
            scope.placed.add(placeable)
        }

        fun place(scope: PlacementScope, placeable: Placeable, position: Long) {
            attach(scope, placeable)
            // Always zIndex 0 and no layer.
            placeable.placeAt(PackedIntOffset.plus(position, placeable.offsetCorrection), 0.0f, null)
        }

        /** As [place], with x mirrored in a right-to-left layout. */
        fun placeRelative(scope: PlacementScope, placeable: Placeable, position: Long) {
            if (scope.layoutDirection == LayoutDirection.Rtl) {
                // Mirrors x and keeps y: in a parent 100 wide, a child 30 wide at x 10 lands at
                // 100 - 30 - 10 = 60.
                val x = scope.parentWidth - placeable.width - IntOffsets.x(position)
                place(scope, placeable, IntOffsets.pack(x, IntOffsets.y(position)))
            } else {
                place(scope, placeable, position)
            }
        }

        /** As [place] at (x, y), drawn in a layer that [layerBlock] sets up; [defaults] is unused. */
        fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Any?, defaults: Int) {
            // The layer block is passed on, but zIndex stays 0 and offsetCorrection is still
            // added.
            attach(scope, placeable)
            placeable.placeAt(PackedIntOffset.plus(IntOffsets.pack(x, y), placeable.offsetCorrection), 0.0f, layerBlock)
        }
    }
}
