/*
 * Defines three fixed square button sizes as singleton objects, each bundling a container size, an
 * icon size and a corner shape, so that picking one object sets all three values.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

sealed class ButtonSize2 {
    object LargeButtonSize : ButtonSize2() {
        /**
         * The custom getters build a new DpSize or RoundedCornerShape on every read instead of
         * storing one.
         */
        override val containerSize: DpSize
            get() = DpSize(48.dp, 48.dp)
        override val iconSize: DpSize
            get() = DpSize(24.dp, 24.dp)
        override val shape: Shape
            get() = RoundedCornerShape(12.dp)
    }

    object MediumButtonSize : ButtonSize2() {
        override val containerSize: DpSize
            get() = DpSize(40.dp, 40.dp)
        override val iconSize: DpSize
            get() = DpSize(20.dp, 20.dp)
        override val shape: Shape
            get() = RoundedCornerShape(10.dp)
    }

    object SmallButtonSize : ButtonSize2() {
        override val containerSize: DpSize
            get() = DpSize(32.dp, 32.dp)
        override val iconSize: DpSize
            get() = DpSize(16.dp, 16.dp)
        override val shape: Shape
            get() = RoundedCornerShape(8.dp)
    }

    /**
     * In every size the icon is half the container edge and the corner radius is a quarter of it;
     * Medium, for example, is 40, 20 and 10 dp.
     */
    abstract val containerSize: DpSize
    abstract val iconSize: DpSize
    abstract val shape: Shape
}
