/*
 * Fixed measurements for two button sizes, medium and large, given as constant getters. Both sizes
 * share the same spacing, corner radius and weight. They differ only in minimum and maximum size
 * and in the radius of mediumShape. Label font size and line height come from the open defaults in
 * the base class.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

sealed class ButtonDimensions {

    object MediumButtonDimensions : ButtonDimensions() {

        /**
         * Medium spans from 24 by 24 dp up to 44 by 44 dp. Large spans from 26 by 26 dp up to 52
         * by 52 dp.
         */
        override val minSize: DpSize
            get() = DpSize(24.dp, 24.dp)

        override val maxSize: DpSize
            get() = DpSize(44.dp, 44.dp)

        /**
         * The spacings are in sp, so they scale with the user's font size setting, unlike the dp
         * sizes.
         */
        override val iconSpacing: TextUnit
            get() = 12.sp
        override val labelSpacing: TextUnit
            get() = 16.sp
        /**
         * mediumShape uses an 11 dp radius here and 16 dp for large. The separate cornerRadius
         * stays at 8 dp for both, so the value a caller gets depends on which property it reads.
         */
        override val mediumShape: Shape
            get() = RoundedCornerShape(11.dp)

        override val cornerRadius: Dp
            get() = 8.dp

        override val fontWeight: FontWeight
            get() = FontWeight.Bold
    }

    object LargeButtonDimensions : ButtonDimensions() {
        override val minSize: DpSize
            get() = DpSize(26.dp, 26.dp)

        override val maxSize: DpSize
            get() = DpSize(52.dp, 52.dp)

        override val iconSpacing: TextUnit
            get() = 12.sp

        override val labelSpacing: TextUnit
            get() = 16.sp
        override val mediumShape: Shape
            get() = RoundedCornerShape(16.dp)

        override val cornerRadius: Dp
            get() = 8.dp

        override val fontWeight: FontWeight
            get() = FontWeight.Bold
    }
    /**
     * Each subclass must supply all of these abstract values. Only fontSize and lineHeight have
     * defaults.
     */
    abstract val minSize: DpSize
    abstract val maxSize: DpSize

    abstract val iconSpacing: TextUnit

    abstract val labelSpacing: TextUnit

    abstract val mediumShape: Shape

    abstract val cornerRadius: Dp

    abstract val fontWeight: FontWeight

    /** Label text size and line height, the same for every size. */
    open val fontSize: TextUnit
        get() = 14.sp

    open val lineHeight: TextUnit
        get() = 20.sp
}
