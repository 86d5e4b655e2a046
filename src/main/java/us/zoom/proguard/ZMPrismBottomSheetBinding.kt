package us.zoom.proguard

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import us.zoom.prism.R
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDragHandleView
import us.zoom.prism.dialog.ZMPrismFullScreenDialogToolbar

/** View binding of the prism bottom-sheet dialog's frame (layout zm_prism_bottom_sheet_dialog). */
class ZMPrismBottomSheetBinding private constructor(
    val root: LinearLayout,
    val dragHandleView: ZMPrismBottomSheetDragHandleView,
    val toolBar: ZMPrismFullScreenDialogToolbar,
    val container: FrameLayout,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ZMPrismBottomSheetBinding {
            // With a null parent, the inflated root comes back detached and its XML layout params
            // are dropped; the caller adds it.
            val root = inflater.inflate(R.layout.zm_prism_bottom_sheet_dialog, null, false) as LinearLayout
            // !! fails at once if the layout lacks any of the three ids.
            return ZMPrismBottomSheetBinding(root, root.findViewById(R.id.dragHandleView)!!,
                root.findViewById(R.id.toolBar)!!, root.findViewById(R.id.container)!!)
        }
    }
}
