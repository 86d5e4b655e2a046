package us.zoom.proguard

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.zoom.videomeetings.R

/** The standard share viewer: a plain labelled page, like the meeting's other scene pages. */
class StandardShareFragment : BaseFragment() {
    /**
     * Builds its view in code, so no layout resource is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setText(R.string.zm_share_viewer_standard)
            gravity = Gravity.CENTER
        }

    companion object {
        /**
         * Takes no arguments; every instance is the same.
         */
        @JvmStatic
        fun newInstance(): StandardShareFragment = StandardShareFragment()
    }
}
