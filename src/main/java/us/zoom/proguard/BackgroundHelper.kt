package us.zoom.proguard

import android.util.AttributeSet
import android.view.View

/** Keeps a prism view's background resource and applies it through the theme-aware resolver. */
class BackgroundHelper(private val view: View) {
    var backgroundResId = 0
        private set

    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads only android:background, with no default style resource.
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0)
        // 0 when no background is set.
        backgroundResId = a.getResourceId(0, 0)
        a.recycle()
    }

    fun setBackgroundResource(resId: Int) {
        backgroundResId = resId
        // The drawable comes from the resolver, not straight from the view's resources.
        view.background = ColorResolverFactory.getInstance().getDrawable(view.context, resId)
    }
}
