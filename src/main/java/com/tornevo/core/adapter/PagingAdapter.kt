package com.tornevo.core.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R

/** The rows of a list that pages: one text each; a null row at the end while the next page loads. */
open class PagingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<Any?> = ArrayList()

    /** The loading row goes, and the next page of the whole list (up to PAGE_SIZE items) follows the rows shown. */
    fun showNextPage(all: List<*>) {
        if (items.isNotEmpty() && items.last() == null) items.removeAt(items.size - 1)
        val from = items.size
        items.addAll(all.subList(minOf(from, all.size), minOf(from + PAGE_SIZE, all.size)))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).text = item?.toString() ?: holder.itemView.context.getString(R.string.paging_loading)
    }

    override fun getItemCount() = items.size

    companion object {
        const val PAGE_SIZE = 10
    }
}
