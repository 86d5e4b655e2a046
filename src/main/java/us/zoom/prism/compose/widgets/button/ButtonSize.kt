/*
 * Sizing for three button sizes, each set as a constant getter. From small to medium to large, the
 * minimum size grows through 32, 40 and 48 dp, and the horizontal padding through 12, 16 and 24
 * dp. The corner radius grows through 8, 10 and 12 dp. Icon size is 20, 20 and 24 sp, and icon
 * spacing is 14, 14 and 16 sp. Font weight is Medium for every size, and the label text size and
 * line height come from the base defaults.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class ButtonSize {

    object SmallButtonSize : ButtonSize() {
        override val minSize: DpSize
            get() = DpSize(32.dp, 32.dp)

        /**
         * The padding is horizontal only, with zero vertical padding, so the button height comes
         * from minSize.
         */
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 12.dp)

        override val iconSpacing: TextUnit
            get() = 14.sp

        /**
         * The icon size is given in sp, so icons scale with the font size setting.
         */
        override val iconSize: TextUnit
            get() = 20.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Medium

        override val shape: Shape
            get() = RoundedCornerShape(8.dp)

    }

    /**
     * Medium matches small in icon size, icon spacing and weight, and differs in padding, minimum
     * size and corner radius.
     */
    object MediumButtonSize : ButtonSize() {
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 16.dp)

        override val minSize: DpSize
            get() = DpSize(40.dp, 40.dp)

        override val iconSize: TextUnit
            get() = 20.sp

        override val iconSpacing: TextUnit
            get() = 14.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Medium

        override val shape: Shape
            get() = RoundedCornerShape(10.dp)
    }

    object LargeButtonSize : ButtonSize() {
        override val contentPadding: PaddingValues
            get() = PaddingValues(horizontal = 24.dp)

        override val minSize: DpSize
            get() = DpSize(48.dp, 48.dp)

        override val iconSize: TextUnit
            get() = 24.sp

        override val iconSpacing: TextUnit
            get() = 16.sp

        override val fontWeight: FontWeight
            get() = FontWeight.Medium

        override val shape: Shape
            get() = RoundedCornerShape(12.dp)
    }

    /**
     * Subclasses must supply all of these abstract values. Only fontSize and lineHeight are open
     * with defaults.
     */
    abstract val contentPadding: PaddingValues

    abstract val minSize: DpSize

    abstract val iconSize: TextUnit

    abstract val iconSpacing: TextUnit

    abstract val fontWeight: FontWeight

    abstract val shape: Shape

    /** Label text size and line height, the same for every size. */
    open val fontSize: TextUnit
        get() = 14.sp

    open val lineHeight: TextUnit
        get() = 20.sp
}
