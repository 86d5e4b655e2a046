package com.tornevo.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.view.contract.BaseView
import com.tornevo.core.R
import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.model.ExamSpecialModel
import u3.b_2

/** The special exams: asks the backend for them (u3.b_2 kind 18 shows the answer). */
@Suppress("UNCHECKED_CAST")
class EPSpecialFragment : Fragment(), BaseView {
    lateinit var binding: Binding
    val adapter = Adapter()
    @JvmField var totalCount = 0
    @JvmField var dataList: List<ExamSpecialModel> = emptyList()
    /**
     * Throws once the fragment is detached.
     */
    val fragmentContext: Context get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Every row must be an ExamSpecialModel, or this cast throws.
        adapter.label = { (it as ExamSpecialModel).title }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = this@EPSpecialFragment.adapter }
        val noData = TextView(context).apply { setText(R.string.nothing_to_show); visibility = View.GONE }
        binding = Binding(ProgressBar(context), list, noData)
        // Children are stacked top to bottom: progress, the empty message, then the list.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(binding.progressBar)
            addView(noData)
            addView(list)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The request goes out only once the view exists, so the answer always finds the binding
        // set.
        ApiClient.getInstance().channelApi.getExamSpecial("0").enqueue(b_2(this, 18) as retrofit2.Callback<com.tornevo.core.model.EPSpecialResponse>)
    }

    /** Shows the empty message instead of the list, or the list. */
    fun showNoData(noData: Boolean) {
        binding.noDataText.visibility = if (noData) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (noData) View.GONE else View.VISIBLE
    }

    class Binding(val progressBar: View, val recyclerView: View, val noDataText: TextView)

    /** The exams' rows; loading until the first answer. */
    class Adapter : PagingAdapter() {
        var loading = true
    }

    companion object {
        /** The exams last shown. */
        @JvmField
        val itemList = ArrayList<ExamSpecialModel>()
    }
}
