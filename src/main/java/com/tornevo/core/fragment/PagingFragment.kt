package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scroll.ScrollListenerDispatcher
import com.tornevo.core.adapter.PagingAdapter

/** Told that the page asked for has come back (or failed). */
fun interface PageListener {
    fun onPageLoaded()
}

/**
 * A screen of one list that asks for more as it is scrolled to its end: the scroll listener of its
 * kind (ScrollListenerDispatcher) runs the paging.
 */
open class PagingFragment(private val scrollKind: Int) : Fragment(), PageListener {
    lateinit var binding: Binding
    open val adapter = PagingAdapter()
    @JvmField var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        list.addOnScrollListener(ScrollListenerDispatcher(this, scrollKind))
        binding = Binding(list)
        return list
    }

    /** The loading row goes and the next page may be asked for. */
    override fun onPageLoaded() {
        if (adapter.items.isNotEmpty() && adapter.items.last() == null) {
            adapter.items.removeAt(adapter.items.size - 1)
            adapter.notifyItemRemoved(adapter.items.size)
        }
        isLoading = false
    }

    class Binding(val recyclerView: RecyclerView)
}
