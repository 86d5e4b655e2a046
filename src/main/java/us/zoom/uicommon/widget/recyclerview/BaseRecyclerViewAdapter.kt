package us.zoom.uicommon.widget.recyclerview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerAdapter.RecyclerHolder

/** A RecyclerView adapter over a list of items, each bound by the subclass; taps on a row go to its listener. */
abstract class BaseRecyclerViewAdapter<T>(protected val context: Context?) : RecyclerView.Adapter<RecyclerHolder>() {
    interface OnRecyclerViewListener {
        fun onItemClick(view: View?, position: Int)

        fun onItemLongClick(view: View?, position: Int): Boolean
    }

    val data: MutableList<T> = ArrayList()
    private var recyclerViewListener: OnRecyclerViewListener? = null

    fun setOnRecyclerViewListener(listener: OnRecyclerViewListener?) {
        recyclerViewListener = listener
    }

    fun getItem(position: Int): T? = data.getOrNull(position)

    override fun getItemCount(): Int = data.size

    abstract fun onBindItem(holder: RecyclerHolder, position: Int, item: T)

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        // A position with no item, or with a null item, binds nothing, so the row keeps what it
        // showed before.
        val item = getItem(position) ?: return
        onBindItem(holder, position, item)
        val listener = recyclerViewListener ?: return
        // bindingAdapterPosition is read at tap time, so the position stays right after rows move.
        // During a change it can be NO_POSITION (-1).
        holder.itemView.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener { listener.onItemLongClick(it, holder.bindingAdapterPosition) }
    }
}
