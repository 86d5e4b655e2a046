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
import app.dispatch2.MultiTypeHandler
import app.view.contract.BaseView
import com.tornevo.core.R
import com.tornevo.core.adapter.DailyCoursesAdapter
import com.tornevo.core.model.CaModel
import retrofit2.Call

/** The current-affairs items (a drawer item): a list with its message and hint views, refreshed by a swipe. */
class CurrentAffairsFragment : Fragment(), BaseView {
    lateinit var hostActivity: Activity
    lateinit var hostContext: Context
    lateinit var binding: Views
    lateinit var caAdapter: RecyclerView.Adapter<*>
    /**
     * The handler's answer adds items to this list. The swipe clears it before reloading so the
     * same items are not added twice.
     */
    val caList: MutableList<CaModel> = ArrayList()

    /** The views the list's response fills. */
    class Views(
        val recyclerView: RecyclerView,
        val messageText: TextView,
        val hintText: TextView,
        val swipeRefresh: SwipeRefreshLayout,
    )

    /**
     * Builds the list screen, then asks for the items once. Every later load comes from a swipe.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        hostActivity = requireActivity()
        hostContext = requireContext()
        binding = Views(view.requireViewById<RecyclerView>(R.id.list_recycler), view.requireViewById<TextView>(R.id.list_message),
            view.requireViewById<TextView>(R.id.list_hint), view.requireViewById<SwipeRefreshLayout>(R.id.list_swipe))
        // The progress view is hidden from the start, so only the swipe spinner can show while a
        // load runs.
        view.requireViewById<View>(R.id.list_progress).visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        caAdapter = DailyCoursesAdapter(hostContext, caList, "", hostActivity)
        // The answer adds its items to the list, so a refresh starts from an empty one
        binding.swipeRefresh.setOnRefreshListener {
            caList.clear()
            load()
        }
        load()
        return view
    }

    /**
     * The cast lets this call use the one handler that serves many kinds of answer. Kind 16 picks
     * this screen's branch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun load() {
        (ApiClient.getInstance().channelApi.getCurrentAffairs("0") as Call<Any?>).enqueue(MultiTypeHandler<Any?>(this, 16))
    }
}
