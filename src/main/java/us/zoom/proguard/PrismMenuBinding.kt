package us.zoom.proguard

import android.view.LayoutInflater
import android.widget.ListView
import us.zoom.prism.R

/** View binding of the prism popup menu's list (layout zm_prism_menu). */
class PrismMenuBinding private constructor(val root: ListView) {
    companion object {
        /**
         * The layout's root is the ListView itself; any other root throws a ClassCastException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PrismMenuBinding =
            PrismMenuBinding(inflater.inflate(R.layout.zm_prism_menu, null, false) as ListView)
    }
}
