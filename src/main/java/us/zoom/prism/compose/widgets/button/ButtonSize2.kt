package us.zoom.prism.compose.widgets.button

import l8.a
import m0.T_2

/**
 * Each size fixes a square container, a square icon half its side, and a corner value that shrinks
 * with the container: 48/24/12, 40/20/10, 32/16/8.
 */
sealed class ButtonSize2 {
    object LargeButtonSize : ButtonSize2() {
        override val containerSize: Long
            get() = a.a(48f, 48f)
        override val iconSize: Long
            get() = a.a(24f, 24f)
        override val shape: T_2
            get() = K.e_2.b(12)
    }

    object MediumButtonSize : ButtonSize2() {
        override val containerSize: Long
            get() = a.a(40f, 40f)
        override val iconSize: Long
            get() = a.a(20f, 20f)
        override val shape: T_2
            get() = K.e_2.b(10)
    }

    object SmallButtonSize : ButtonSize2() {
        override val containerSize: Long
            get() = a.a(32f, 32f)
        override val iconSize: Long
            get() = a.a(16f, 16f)
        override val shape: T_2
            get() = K.e_2.b(8)
    }

    /**
     * Container and icon sizes are two floats packed into one Long by a.a, width first, then
     * height.
     */
    abstract val containerSize: Long
    abstract val iconSize: Long
    abstract val shape: T_2
}
