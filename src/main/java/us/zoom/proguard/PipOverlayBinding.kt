package us.zoom.proguard

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import us.zoom.videomeetings.R

/** View binding of the title and status texts over the PiP window's video (in layout zm_pip_window). */
class PipOverlayBinding private constructor(
    val titleText: AppCompatTextView,
    val statusText: AppCompatTextView,
) {
    companion object {
        /**
         * Binds views already in the inflated window. It inflates nothing and throws if either id
         * is missing.
         */
        @JvmStatic
        fun bind(view: View): PipOverlayBinding =
            PipOverlayBinding(view.findViewById(R.id.titleText)!!, view.findViewById(R.id.statusText)!!)
    }
}
