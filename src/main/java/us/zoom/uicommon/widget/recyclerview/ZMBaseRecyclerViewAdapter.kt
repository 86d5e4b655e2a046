package us.zoom.uicommon.widget.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose item taps go to one listener. */
abstract class ZMBaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** Told of a tap on an item: the adapter, the item's view and its position. */
    fun interface OnItemClickListener {
        /**
         * Every argument except position may be null, so a listener must check adapter and view
         * before use.
         */
        fun onItemClick(adapter: ZMBaseRecyclerViewAdapter?, view: View?, position: Int)
    }
}
