package unit

import androidx.compose.ui.unit.Constraints as Packed

/** Layout constraints, boxed from Compose's packed form; the bounds are read from the packed value. */
class Constraints(@JvmField val value: Long) {
    companion object {
        /**
         * Reads from the packed Long: Constraints.fixed(10, 20).value gives minWidth 10.
         */
        @JvmStatic
        fun minWidth(constraints: Long): Int = Packed(constraints).minWidth

        @JvmStatic
        fun minHeight(constraints: Long): Int = Packed(constraints).minHeight
    }
}
