package com.tornevo.core.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.view.contract.BaseView
import com.tornevo.core.adapter.FeedAdapter
import com.tornevo.core.model.CourseModel

/** The user's own courses: a list with its progress and empty views, refreshed by a swipe. */
class MyCoursesFragment : Fragment(), BaseView {
    lateinit var hostContext: Context
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var progressView: View
    lateinit var emptyView: View
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: FeedAdapter
    var courses: List<CourseModel> = ArrayList()
}
