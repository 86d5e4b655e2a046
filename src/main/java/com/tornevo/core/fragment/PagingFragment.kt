package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scroll.ScrollListenerDispatcher
import com.tornevo.core.R
import com.tornevo.core.adapter.PagingAdapter

/** Told that the page asked for has come back with its rows (none when it failed). */
fun interface PageListener {
    fun onPageLoaded(rows: List<*>)
}

/**
 * A screen of one list that asks for more as it is scrolled to its end: the scroll listener of its
 * kind (ScrollListenerDispatcher) runs the paging. A screen that pages the backend asks for its first
 * page as it is shown ([firstPage], the same request from offset 0) and shows each row by [rowText].
 */
open class PagingFragment(private val scrollKind: Int) : Fragment(), PageListener {
    lateinit var binding: Binding
    open val adapter = PagingAdapter()
    @JvmField var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.id = R.id.list_recycler
        list.layoutManager = LinearLayoutManager(inflater.context)
        // The label is set before the list gets the adapter, so every row is drawn with the
        // subclass's rowText from the start.
        adapter.label = ::rowText
        list.adapter = adapter
        list.addOnScrollListener(ScrollListenerDispatcher(this, scrollKind))
        binding = Binding(list)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only an empty list asks for page 0. A view rebuilt over rows already loaded keeps them,
        // because the adapter belongs to the fragment, not the view. A screen whose firstPage is
        // false leaves isLoading false.
        if (adapter.items.isEmpty() && firstPage()) {
            isLoading = true
        }
    }

    /** Asks for the first page; false for a screen that asks the backend nothing. */
    open fun firstPage() = false

    open fun rowText(item: Any): String = item.toString()

    /**
     * The loading row goes and the page's rows follow; the next page may be asked for, unless this one came back
     * empty: that is the list's end, so the list stays as it is and asks for no more.
     */
    override fun onPageLoaded(rows: List<*>) {
        adapter.addPage(rows)
        // Staying true after an empty page is what marks the end. A page with rows clears the flag
        // so the next one can be asked for.
        isLoading = rows.isEmpty()
    }

    class Binding(val recyclerView: RecyclerView)
}
