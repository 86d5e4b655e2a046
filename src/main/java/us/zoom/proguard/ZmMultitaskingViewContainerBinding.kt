package us.zoom.proguard

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import us.zoom.videomeetings.R

/** View binding of layout zm_multitasking_view_container: the sheet's pull bar, title, content and loading text. */
class ZmMultitaskingViewContainerBinding private constructor(
    val root: RelativeLayout,
    val pullBarContainer: LinearLayoutCompat,
    val multitaskingTitleContainer: FrameLayout,
    val bottomSheetContentContainer: RelativeLayout,
    val containerRoot: FrameLayout,
    val fragmentLoadingText: AppCompatTextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ZmMultitaskingViewContainerBinding {
            // Inflated with no parent, so the root's layout params from the XML are dropped until
            // it is added to a container.
            val root = inflater.inflate(R.layout.zm_multitasking_view_container, null, false) as RelativeLayout
            // Every id must exist in the layout. A missing one throws NullPointerException here,
            // not later at first use.
            return ZmMultitaskingViewContainerBinding(
                root,
                root.findViewById<LinearLayoutCompat>(R.id.pullBarContainer)!!,
                root.findViewById<FrameLayout>(R.id.multitaskingTitleContainer)!!,
                root.findViewById<RelativeLayout>(R.id.bottomSheetContentContainer)!!,
                root.findViewById<FrameLayout>(R.id.containerRoot)!!,
                root.findViewById<AppCompatTextView>(R.id.fragmentLoadingText)!!,
            )
        }
    }
}
