package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A row of short news items that scrolls by itself (BackgroundTask kind 6 moves it on). */
class TickerFragment : Fragment() {
    /**
     * This list is separate from the adapter's items, so filling one does not fill the other.
     */
    val tickerDataList = ArrayList<String>()
    lateinit var binding: Binding
    private val adapter = TickerAdapter()

    fun tickerAdapter(): TickerAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        // The layout is horizontal, so the items run side by side in one row.
        list.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        binding = Binding(list)
        return list
    }

    class Binding(val tickerList: RecyclerView)

    /** One text per item. */
    class TickerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<String>()

        /**
         * The items are copied, so later changes to the caller's list don't show. Nothing is
         * notified here, so rows redraw only when the caller notifies the adapter.
         */
        fun setItems(list: List<String>) {
            items.clear()
            items.addAll(list)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }

        override fun getItemCount() = items.size
    }
}
