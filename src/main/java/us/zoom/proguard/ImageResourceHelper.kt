package us.zoom.proguard

import android.util.AttributeSet
import android.widget.ImageView

/** Keeps a prism image view's image resource and applies it through the theme-aware resolver. */
class ImageResourceHelper(private val view: ImageView) {
    var imageResId = 0
        private set

    fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads android:src through the view's style; 0 when it is absent.
        val a = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src), defStyleAttr, 0)
        imageResId = a.getResourceId(0, 0)
        a.recycle()
    }

    fun setImageResource(resId: Int) {
        imageResId = resId
        view.setImageDrawable(ColorResolverFactory.getInstance().getDrawable(view.context, resId))
    }
}
