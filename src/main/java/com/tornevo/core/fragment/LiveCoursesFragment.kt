package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.bridge2.DelegateWrapper
import app.view.contract.BaseView
import com.tornevo.core.R
import com.tornevo.core.adapter.DailyCoursesAdapter
import com.tornevo.core.model.CaModel
import com.tornevo.core.utils.UserPrefs
import retrofit2.Call

/** The daily current-affairs items (a drawer item): a list with its progress and message views, refreshed by a swipe. */
class LiveCoursesFragment : Fragment(), BaseView {
    lateinit var hostActivity: Activity
    lateinit var hostContext: Context
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var progressView: View
    lateinit var messageView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: DailyCoursesAdapter
    /**
     * The handler's answer adds the daily items here. A swipe clears the list before reloading.
     */
    var courses: MutableList<CaModel> = ArrayList()
    var userToken: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        hostActivity = requireActivity()
        hostContext = requireContext()
        swipeRefresh = view.requireViewById<SwipeRefreshLayout>(R.id.list_swipe)
        progressView = view.requireViewById<View>(R.id.list_progress)
        messageView = view.requireViewById<TextView>(R.id.list_message)
        recyclerView = view.requireViewById<RecyclerView>(R.id.list_recycler)
        recyclerView.layoutManager = LinearLayoutManager(hostContext)
        // The token is read once, when the view is created. A token that changes later is not seen
        // until the view is made again.
        userToken = UserPrefs.getInstance().token
        // The answer adds the daily items to the list, so a refresh starts from an empty one
        swipeRefresh.setOnRefreshListener {
            courses.clear()
            load()
        }
        load()
        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        (ApiClient.getInstance().channelApi.getCurrentAffairs("0") as Call<Any?>).enqueue(DelegateWrapper(this, 19))
    }

    companion object {
        /** No daily item: the message shows instead of the list. */
        @JvmStatic
        fun showEmptyState(fragment: LiveCoursesFragment) {
            fragment.messageView.visibility = View.VISIBLE
            // The progress view is hidden as well, so no spinner stays over the message.
            fragment.progressView.visibility = View.GONE
            fragment.recyclerView.visibility = View.GONE
        }
    }
}
