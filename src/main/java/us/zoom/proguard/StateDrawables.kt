package us.zoom.proguard

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable

/** Drawables that show a press state over a prism control's background. */
object StateDrawables {
    /** [content] with a press highlight of [pressColor], clipped to [mask] (or to the content when null). */
    @JvmStatic
    fun createPressStateDrawable(pressColor: Int, content: Drawable, mask: Drawable?): Drawable =
        RippleDrawable(ColorStateList.valueOf(pressColor), content, mask)
}
