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
import app.view.contract.ItemListView
import com.tornevo.core.R
import com.tornevo.core.adapter.FeedAdapter
import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.viewmodel.CourseViewModel

/**
 * A list of courses stacked under the picked item (the COURSES tab: the top level), refreshed through the view
 * model into the listener (this screen); on MainActivity a course's click opens its plans (ViewClickListener 16).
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
        listener = this
        selectedItem = CourseModel()
        swipeRefresh = view.requireViewById<SwipeRefreshLayout>(R.id.list_swipe)
        recyclerView = view.requireViewById<RecyclerView>(R.id.list_recycler)
        messageView = view.requireViewById<TextView>(R.id.list_message)
        progressView = view.requireViewById<View>(R.id.list_progress)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val refresh = ActionDispatcher(this, "0")
        swipeRefresh.setOnRefreshListener(refresh)
        refresh.onRefresh()
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun setView(itemList: List<*>) {
        val host = activity ?: return
        progressView.visibility = View.GONE
        recyclerView.adapter = FeedAdapter(host, itemList as List<CourseModel>, 16)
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
    val adapter = PagingAdapter()
    val courseList = ArrayList<CourseModel>()
    @JvmField var isLoading = false
}
