package us.zoom.proguard

import android.util.AttributeSet
import android.widget.TextView

/** Applies the font weight of a prism text appearance, from the view's attributes or a style. */
class TextAppearanceHelper(private val view: TextView) {
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textAppearance), defStyleAttr, 0)
        val resId = a.getResourceId(0, 0)
        a.recycle()
        // Resource id 0 means no text appearance was given, so nothing is applied.
        if (resId != 0) applyTextAppearance(resId)
    }

    fun applyTextAppearance(resId: Int) {
        val a = view.context.obtainStyledAttributes(resId, intArrayOf(android.R.attr.textFontWeight))
        val weight = a.getInt(0, -1)
        a.recycle()
        // Defaults to -1 when the style has no weight; only a positive weight is applied.
        if (weight > 0) FontWeightHelper.setFontWeight(view, weight)
    }
}
