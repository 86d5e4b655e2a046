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
import api.ApiClient
import app.handler.MultiTypeHandler
import app.view.contract.BaseView
import com.tornevo.core.R
import com.tornevo.core.adapter.MaterialAdapter
import retrofit2.Call

/** Study material (a drawer item): a list with its message, progress and empty views, refreshed by a swipe. */
class MaterialFragment : Fragment(), BaseView {
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var messageView: TextView
    lateinit var progressView: View
    lateinit var emptyView: View
    lateinit var recyclerView: RecyclerView
    lateinit var materialAdapter: MaterialAdapter
    var materials: List<Any?> = ArrayList()

    /**
     * Builds the list screen and loads once. Every later load comes from a swipe.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        swipeRefreshLayout = view.requireViewById<SwipeRefreshLayout>(R.id.list_swipe)
        messageView = view.requireViewById<TextView>(R.id.list_message)
        progressView = view.requireViewById<View>(R.id.list_progress)
        emptyView = view.requireViewById<View>(R.id.list_empty)
        recyclerView = view.requireViewById<RecyclerView>(R.id.list_recycler)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A swipe sends the same request again. Nothing here clears materials first.
        swipeRefreshLayout.setOnRefreshListener { load() }
        load()
        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun load() {
        (ApiClient.getInstance().channelApi.getStudyMaterialByType(HashMap()) as Call<Any?>)
            .enqueue(MultiTypeHandler(this, 22))
    }
}
