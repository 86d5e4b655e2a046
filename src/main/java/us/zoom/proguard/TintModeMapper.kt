package us.zoom.proguard

import android.graphics.PorterDuff

/** Maps the tint-mode values of the prism attributes to PorterDuff modes. */
object TintModeMapper {
    /**
     * Only the six values below map to a mode; every other value returns defaultMode.
     */
    @JvmStatic
    fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode): PorterDuff.Mode = when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}
