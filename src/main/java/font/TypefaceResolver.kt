package font

import android.graphics.Typeface

/** Makes the platform typeface for a generic family, a weight and a style (0 normal, 1 italic). */
interface TypefaceResolver {
    fun resolveTypeface(bundle: FontFamilyKind, weight: FontWeight, display: Int): Typeface

    /**
     * The default family at this weight; display carries the same style value.
     */
    fun getDefaultTypeface(weight: FontWeight, display: Int): Typeface
}

/** The generic font families (sans-serif, serif, ...). */
typealias FontFamilyKind = androidx.compose.ui.text.font.GenericFontFamily

/** A font weight, 1 to 1000. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
