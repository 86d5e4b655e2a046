package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import us.zoom.videomeetings.R

/** View binding of layout phone_tab_banner: the title, the body with its three lines, and the button row. */
class PhoneTabBannerBinding private constructor(
    val root: LinearLayout,
    val tvTitle: TextView,
    val tvBody: ScrollView,
    val contentLayout: LinearLayout,
    val tvFirstLine: TextView,
    val tvSecondLine: TextView,
    val tvThirdLine: TextView,
    val vbButtonGroup: LinearLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PhoneTabBannerBinding {
            // Inflate unattached: with attach set, inflate returns the parent, and the cast to
            // LinearLayout would fail.
            val view = inflater.inflate(R.layout.phone_tab_banner, parent, false)
            // With attachToParent set but no parent given, the view is simply not attached.
            if (attachToParent) parent?.addView(view)
            val root = view as LinearLayout
            // !! fails fast if the layout lacks any of these ids.
            return PhoneTabBannerBinding(
                root,
                root.findViewById<TextView>(R.id.tvTitle)!!,
                root.findViewById<ScrollView>(R.id.tvBody)!!,
                root.findViewById<LinearLayout>(R.id.contentLayout)!!,
                root.findViewById<TextView>(R.id.tvFirstLine)!!,
                root.findViewById<TextView>(R.id.tvSecondLine)!!,
                root.findViewById<TextView>(R.id.tvThirdLine)!!,
                root.findViewById<LinearLayout>(R.id.vbButtonGroup)!!,
            )
        }
    }
}
