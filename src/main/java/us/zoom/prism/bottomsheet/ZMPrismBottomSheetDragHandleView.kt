package us.zoom.prism.bottomsheet

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomsheet.BottomSheetDragHandleView

/** The drag handle on top of the prism bottom sheets. */
class ZMPrismBottomSheetDragHandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BottomSheetDragHandleView(context, attrs)
