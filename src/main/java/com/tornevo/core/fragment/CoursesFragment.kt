package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dispatch3.ActionDispatcher
import app.scroll.ScrollListenerDispatcher
import app.scroll.ViewClickListener
import app.view.contract.ItemListView
import com.tornevo.core.R
import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.CourseViewModel

/**
 * A list of courses stacked under the picked item (the COURSES tab: the top level), refreshed through the view
 * model into the listener (this screen); on MainActivity a course's click opens its plans (ViewClickListener 16).
 * The courses come whole and show ten at a time: scrolled to its end, the list shows the next ten
 * (ScrollListenerDispatcher kind 2, LoadMoreRunnable).
 */
class CoursesFragment : Fragment(), ItemListView {
    lateinit var listener: ItemListView
    lateinit var selectedItem: CourseModel
    @JvmField val courseViewModel = CourseViewModel()
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var messageView: TextView
    private lateinit var progressView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        // The fragment is its own listener, so the view model's results come back to setView and
        // setLayoutForNoResult.
        listener = this
        selectedItem = CourseModel()
        swipeRefresh = view.requireViewById<SwipeRefreshLayout>(R.id.list_swipe)
        recyclerView = view.requireViewById<RecyclerView>(R.id.list_recycler)
        messageView = view.requireViewById<TextView>(R.id.list_message)
        progressView = view.requireViewById<View>(R.id.list_progress)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The label is set before the adapter is attached, so the first rows already show course
        // names.
        adapter.label = { (it as CourseModel).courseName }
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(ScrollListenerDispatcher(this, 2))
        binding = PagingFragment.Binding(recyclerView)
        val refresh = ActionDispatcher(this, "0")
        swipeRefresh.setOnRefreshListener(refresh)
        // The first load starts at once, not only on a swipe.
        refresh.onRefresh()
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun setView(itemList: List<*>) {
        // A result that arrives after the fragment has left its activity is dropped.
        if (activity == null) return
        progressView.visibility = View.GONE
        // The whole list is kept for paging, and the adapter receives it ten at a time.
        courseList.clear()
        courseList.addAll(itemList as List<CourseModel>)
        // The shown rows are cleared, so showNextPage starts again from the first ten: with 25
        // courses, rows 1 to 10.
        adapter.items.clear()
        adapter.showNextPage(courseList)
        // A fresh list ends any paging in progress, so the next scroll can load more.
        isLoading = false
        recyclerView.visibility = View.VISIBLE
        swipeRefresh.isRefreshing = false
    }

    override fun setLayoutForNoResult(message: String?) {
        progressView.visibility = View.GONE
        messageView.text = message
        messageView.visibility = View.VISIBLE
        swipeRefresh.isRefreshing = false
    }

    // The paging of its course list (ScrollListenerDispatcher kind 2, LoadMoreRunnable): the list's
    // views, its rows, all the courses loaded and whether the next rows are on their way.
    lateinit var binding: PagingFragment.Binding
    val adapter = object : PagingAdapter() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The item may be null: the loading row gets no click listener, and a recycled row
            // loses its old one.
            val course = items[position] as CourseModel?
            holder.itemView.setOnClickListener(course?.let { ViewClickListener(16, requireActivity(), it) })
        }
    }
    val courseList = ArrayList<CourseModel>()
    /**
     * JvmField exposes this flag as a plain field to the scroll listener's code.
     */
    @JvmField var isLoading = false
}
