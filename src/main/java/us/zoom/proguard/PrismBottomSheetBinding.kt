package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.prism.R
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar

/** View binding of the standard prism sheet's top (merge layout zm_prism_bottom_sheet). */
class PrismBottomSheetBinding private constructor(
    val dragHandleView: ZMPrismBottomSheetDragHandleView,
    val toolBar: ZMPrismFullScreenDialogToolbar,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PrismBottomSheetBinding {
            // A merge layout has no root of its own, so it must be inflated into parent with
            // attachToRoot true.
            inflater.inflate(R.layout.zm_prism_bottom_sheet, parent, true)
            // The views are looked up in parent, so parent must hold no earlier view with either
            // id.
            return PrismBottomSheetBinding(parent.findViewById(R.id.dragHandleView)!!, parent.findViewById(R.id.toolBar)!!)
        }
    }
}
