package graphics

import androidx.compose.ui.graphics.Color

/** The packed Compose colour with its alpha replaced, for Java callers. */
object ColorAlpha {
    /**
     * Color is an inline class over ULong, hence the two conversions.
     */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
