package com.tornevo.core.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.view.contract.BaseView
import com.tornevo.core.adapter.PurchaseAdapter
import com.tornevo.core.model.MyPurchaseModel

/** The user's purchases: a list, with a shimmer in its place until they come. */
class PurchaseFragment : Fragment(), BaseView {
    lateinit var appContext: Context
    lateinit var binding: Views
    val purchaseAdapter = PurchaseAdapter()
    var purchases: List<MyPurchaseModel> = ArrayList()

    /** The views the purchases answer fills. */
    class Views(val shimmerLayout: View, val recyclerView: RecyclerView)
}
