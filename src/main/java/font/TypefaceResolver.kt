/*
 * Contract for turning a generic font family, a weight and a style into a platform Typeface, with
 * a separate method for the default one.
 */
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontWeight

/** Makes the platform typeface for a generic family, a weight and a style (0 normal, 1 italic). */
interface TypefaceResolver {
    fun resolveTypeface(bundle: GenericFontFamily, weight: FontWeight, display: Int): Typeface

    fun getDefaultTypeface(weight: FontWeight, display: Int): Typeface
}

