package us.zoom.proguard

import android.content.Context
import android.util.TypedValue

/** Converts dp to pixels for the prism kit. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
