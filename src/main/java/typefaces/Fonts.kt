/*
 * Turns typeface requests into platform typefaces. PlatformTypefaces derives a weighted, styled
 * Typeface from either the default face or a generic family's base face, and the small holder
 * classes carry a request, its result and a resolver's loader. The file-level suppression lets the
 * code name Compose's internal default family through the alias.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package typefaces

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** The platform's default family (FontFamily.Default): Compose's own, which Compose keeps internal. */
internal typealias DefaultFontFamily = androidx.compose.ui.text.font.DefaultFontFamily

/** What typeface is wanted; a null family is the default one. */
data class TypefaceRequest(val fontFamily: FontFamily?, val fontWeight: FontWeight, val fontStyle: FontStyle)

/** A loaded typeface; only a [cacheable] one is kept in the cache. */
class TypefaceResult(val value: Any, val cacheable: Boolean)

/** Resolves typeface requests with the loader that [loaderHolder] holds. */
class FontResolver(val loaderHolder: LoaderHolder) {
    class LoaderHolder(val loader: Any?)
}

/** Loads the platform's own typefaces, in the weight and style asked for. */
class PlatformTypefaces {
    fun createDefault(weight: FontWeight, style: FontStyle): Typeface = create(Typeface.DEFAULT, weight, style)

    fun createNamed(family: GenericFontFamily, weight: FontWeight, style: FontStyle): Typeface =
        create(Typeface.create(family.name, Typeface.NORMAL), weight, style)

    /**
     * The three-argument Typeface.create takes the numeric weight, so FontWeight.Bold gives 700,
     * and italic is true only for FontStyle.Italic.
     */
    private fun create(base: Typeface, weight: FontWeight, style: FontStyle): Typeface =
        Typeface.create(base, weight.weight, style == FontStyle.Italic)
}
