package graphics

import androidx.compose.ui.graphics.Color

/** Compose Color from its packed long value, for Java callers. */
object ColorFactory {
    /**
     * A round trip through Color, so the packed value comes back unchanged.
     */
    @JvmStatic
    fun fromLong(color: Long): Long = Color(color.toULong()).value.toLong()
}
