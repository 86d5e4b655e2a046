package us.zoom.proguard

import android.util.TypedValue
import android.view.View
import android.widget.TextView

/** View helpers of the prism kit: background, layout direction, text size in pixels. */
object TextSizeHelper {
    @JvmStatic
    fun applyBackground(view: View, background: BackgroundDrawableHelper) {
        view.background = background
    }

    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @JvmStatic
    fun applyTextSize(view: TextView, sizePx: Float) {
        // COMPLEX_UNIT_PX uses sizePx as raw pixels, so no density or font-scale conversion is
        // applied.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
    }
}
