package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.prism.R
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView

/** View binding of a prism menu row (layout zm_prism_menu_item). */
class MenuItemBinding private constructor(
    val root: View,
    val leadingIcon: ZMPrismImageView,
    val title: ZMPrismTextView,
    val trailingIcon: ZMPrismImageView,
    val divider: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MenuItemBinding {
            // Inflated without attaching, so the returned root is the row and not the parent. It
            // is attached by hand below.
            val root = inflater.inflate(R.layout.zm_prism_menu_item, parent, false)
            // attachToParent with a null parent throws NullPointerException.
            if (attachToParent) parent!!.addView(root)
            // Every one of these ids must be in the layout, or the !! throws.
            return MenuItemBinding(root, root.findViewById(R.id.leadingIcon)!!, root.findViewById(R.id.title)!!,
                root.findViewById(R.id.trailingIcon)!!, root.findViewById(R.id.divider)!!)
        }
    }
}
