package us.zoom.proguard

import android.view.View

/** A row of the prism table list: its view type and how it fills the inflated row view. */
interface TableItem {
    /**
     * Default 0: an item that doesn't override this needs a layout registered for type 0.
     */
    val viewType: Int get() = 0

    fun bind(view: View)
}
