package com.tornevo.core.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.view.contract.BaseView
import com.tornevo.core.adapter.MaterialAdapter

/** Study material: a list with its message, progress and empty views, refreshed by a swipe. */
class MaterialFragment : Fragment(), BaseView {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var messageView: TextView
    lateinit var progressView: View
    lateinit var emptyView: View
    lateinit var recyclerView: RecyclerView
    lateinit var materialAdapter: MaterialAdapter
    var materials: List<Any?> = ArrayList()
}
