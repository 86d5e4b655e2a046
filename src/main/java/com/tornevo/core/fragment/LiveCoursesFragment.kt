package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.view.contract.BaseView
import com.tornevo.core.adapter.DailyCoursesAdapter
import com.tornevo.core.model.CaModel

/** The daily current-affairs items: a list with its progress and message views, refreshed by a swipe. */
class LiveCoursesFragment : Fragment(), BaseView {
    lateinit var hostActivity: Activity
    lateinit var hostContext: Context
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var progressView: View
    lateinit var messageView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: DailyCoursesAdapter
    var courses: MutableList<CaModel> = ArrayList()
    var userToken: String? = null

    companion object {
        /** No daily item: the message shows instead of the list. */
        @JvmStatic
        fun showEmptyState(fragment: LiveCoursesFragment) {
            fragment.messageView.visibility = View.VISIBLE
            fragment.progressView.visibility = View.GONE
            fragment.recyclerView.visibility = View.GONE
        }
    }
}
