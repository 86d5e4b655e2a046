package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.view.contract.BaseView
import com.tornevo.core.model.CaModel

/** The current-affairs items: a list with its message and hint views, refreshed by a swipe. */
class CurrentAffairsFragment : Fragment(), BaseView {
    lateinit var hostActivity: Activity
    lateinit var hostContext: Context
    lateinit var binding: Views
    lateinit var caAdapter: RecyclerView.Adapter<*>
    val caList: MutableList<CaModel> = ArrayList()

    /** The views the list's response fills. */
    class Views(
        val recyclerView: RecyclerView,
        val messageText: TextView,
        val hintText: TextView,
        val swipeRefresh: SwipeRefreshLayout,
    )
}
