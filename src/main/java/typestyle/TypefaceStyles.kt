package typestyle

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** The platform typeface style for a weight (600 and up is bold) and a style (1 is italic). */
object TypefaceStyles {
    @JvmStatic
    fun toAndroidStyle(weight: FontWeight, style: Int): Int {
        // The threshold is inclusive: weight 599 stays normal, 600 is bold, and 600 with style 1
        // is BOLD_ITALIC.
        val bold = weight.weight >= 600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
