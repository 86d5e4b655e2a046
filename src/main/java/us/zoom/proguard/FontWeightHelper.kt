package us.zoom.proguard

import android.graphics.Typeface
import android.widget.TextView

/** Applies a numeric font weight (400 normal ... 700 bold) to a text view. */
object FontWeightHelper {
    @JvmStatic
    fun setFontWeight(view: TextView, weight: Int) {
        val typeface = view.typeface ?: Typeface.DEFAULT
        // Needs API 28. The weight must be 1 to 1000, and italic is kept.
        view.typeface = Typeface.create(typeface, weight, typeface.isItalic)
    }
}
