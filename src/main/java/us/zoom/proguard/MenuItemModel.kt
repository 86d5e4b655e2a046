package us.zoom.proguard

import android.content.Context
import android.graphics.drawable.Drawable

/** An item of the prism popup menu: its title, optional leading and trailing icons, and whether it is enabled. */
class MenuItemModel @JvmOverloads constructor(
    val title: CharSequence?,
    val leadingIcon: Icon? = null,
    val trailingIcon: Icon? = null,
    val isEnabled: Boolean = true,
) {
    /** An icon of a menu item, from a drawable resource, with what it says to accessibility. */
    class Icon @JvmOverloads constructor(private val resId: Int, val contentDescription: CharSequence? = null) {
        /**
         * Not cached: each call resolves the drawable again with the given context, and the result
         * may be null.
         */
        fun getDrawable(context: Context): Drawable? = ColorResolverFactory.getInstance().getDrawable(context, resId)
    }
}
