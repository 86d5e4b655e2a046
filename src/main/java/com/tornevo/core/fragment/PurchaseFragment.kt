package com.tornevo.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.handler.MultiTypeHandler
import app.view.contract.BaseView
import com.tornevo.core.R
import com.tornevo.core.adapter.PurchaseAdapter
import com.tornevo.core.model.MyPurchaseModel
import com.tornevo.core.utils.UserPrefs
import retrofit2.Call

/** The user's purchases (the MY_PURCHASES tab): a list, with a shimmer in its place until they come. */
class PurchaseFragment : Fragment(), BaseView {
    lateinit var appContext: Context
    lateinit var binding: Views
    val purchaseAdapter = PurchaseAdapter()
    var purchases: List<MyPurchaseModel> = ArrayList()

    /** The views the purchases answer fills. */
    class Views(val shimmerLayout: View, val recyclerView: RecyclerView)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.list_screen, container, false)
        // This is the fragment's context, not the application's.
        appContext = requireContext()
        binding = Views(view.requireViewById<View>(R.id.list_progress), view.requireViewById<RecyclerView>(R.id.list_recycler))
        binding.recyclerView.layoutManager = LinearLayoutManager(appContext)
        // Pull to refresh is turned off, so purchases are asked for once each time the view is
        // created. The cast lets the untyped handler take the call.
        view.requireViewById<View>(R.id.list_swipe).isEnabled = false
        (ApiClient.getInstance().channelApi.getAllPurchases(UserPrefs.getInstance().userId) as Call<Any?>)
            .enqueue(MultiTypeHandler(this, 24))
        return view
    }
}
