package com.tornevo.core.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R

/**
 * The rows of a list that pages (held here, or in the list a view model keeps): one text each, the item's own text
 * unless the screen gives its [label]; a null row at the end while the next page loads.
 */
open class PagingAdapter @JvmOverloads constructor(val items: MutableList<Any?> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var label: (Any) -> String = { it.toString() }

    /** The loading row goes, and the next page of the whole list (up to PAGE_SIZE items) follows the rows shown. */
    fun showNextPage(all: List<*>) {
        // A null last item is the loading row; it goes first so it never ends up in the middle of
        // the list.
        if (items.isNotEmpty() && items.last() == null) items.removeAt(items.size - 1)
        val from = items.size
        // Both ends are clamped to all.size: with 23 items and 20 shown only 3 are added, and with
        // all shown none.
        items.addAll(all.subList(minOf(from, all.size), minOf(from + PAGE_SIZE, all.size)))
        notifyDataSetChanged()
    }

    /** A page came back from the backend: the loading row goes and its rows follow the rows shown. */
    fun addPage(rows: List<*>) {
        if (items.isNotEmpty() && items.last() == null) items.removeAt(items.size - 1)
        items.addAll(rows)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24); textSize = 18f }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is the loading row and shows the loading text instead of a label.
        val item = items[position]
        (holder.itemView as TextView).text = item?.let(label) ?: holder.itemView.context.getString(R.string.paging_loading)
    }

    override fun getItemCount() = items.size

    companion object {
        const val PAGE_SIZE = 10
    }
}
