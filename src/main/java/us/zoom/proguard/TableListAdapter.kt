package us.zoom.proguard

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.FilterEmptyPair

/** Adapter of the prism table list: inflates each row from the layout of its view type. */
class TableListAdapter(private val recyclerView: RecyclerView) : RecyclerView.Adapter<TableListAdapter.Holder>() {
    private var inflater = LayoutInflater.from(recyclerView.context)
    private val layouts = mutableMapOf<Int, Int>()

    var items: List<TableItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Every change redraws the whole list.
            notifyDataSetChanged()
        }

    fun submitItems(list: List<TableItem>) {
        // Stores a copy, so later changes to the caller's list do not reach the adapter.
        items = list.toList()
    }

    fun setViewTypes(context: Context, types: List<FilterEmptyPair>) {
        inflater = LayoutInflater.from(context)
        // Adds to the map: a repeated view type takes the newer layout, and earlier types stay.
        types.forEach { layouts[it.viewType] = it.layoutRes }
    }

    /** Attaches this adapter to its list again, inflating with [context]. */
    fun bind(context: Context) {
        inflater = LayoutInflater.from(context)
        recyclerView.adapter = this
    }

    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // A view type with no layout from setViewTypes throws here.
        val layout = layouts[viewType] ?: throw IllegalStateException("No layout for view type $viewType")
        return Holder(inflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = items[position].bind(holder.itemView)

    override fun getItemCount() = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
