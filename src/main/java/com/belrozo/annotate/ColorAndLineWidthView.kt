package com.belrozo.annotate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import us.zoom.uicommon.widget.recyclerview.ZMBaseRecyclerViewAdapter

/** The annotation toolbar's colour and line-width picker. */
class ColorAndLineWidthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /** The picked entry's position; none yet is -1. */
    var selectedPosition = -1

    companion object {
        /** A tap on an entry of the picker's list picks it. */
        @JvmStatic
        fun a(view: ColorAndLineWidthView?, adapter: ZMBaseRecyclerViewAdapter?, itemView: View?, position: Int) {
            // A null view leaves the pick unchanged, but the adapter is still refreshed.
            view?.selectedPosition = position
            // Every row rebinds, so both the old and the new pick redraw.
            adapter?.notifyDataSetChanged()
        }
    }
}
