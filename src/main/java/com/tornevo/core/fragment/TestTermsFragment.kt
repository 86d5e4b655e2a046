package com.tornevo.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.view.contract.BaseView
import com.tornevo.core.R
import u3.b_2

/** A test's terms: asks the backend for its terms page (u3.b_2's terms kind, 21, shows it). */
@Suppress("UNCHECKED_CAST")
class TestTermsFragment : Fragment(), BaseView {
    lateinit var binding: Binding
    /** The test whose terms are asked for; none (the drawer's item) leaves it out of the request. */
    @JvmField var testTitleId: Int? = null
    /**
     * This is read each time, and requireContext throws while the fragment is detached.
     */
    val appContext: Context get() = requireContext().applicationContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val web = WebView(context)
        // The terms and the message start hidden, so only the loading text shows at first.
        val terms = ConstraintLayout(context).apply { addView(web); visibility = View.GONE }
        val message = TextView(context).apply { visibility = View.GONE }
        val loading = TextView(context).apply { setText(R.string.paging_loading) }
        val refresh = SwipeRefreshLayout(context)
        // SwipeRefreshLayout takes a single child, so the three views share one vertical layout.
        refresh.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(loading)
            addView(message)
            addView(terms)
        })
        // A pull repeats the same request.
        refresh.setOnRefreshListener { requestTerms() }
        binding = Binding(refresh, message, loading, terms, web)
        return refresh
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requestTerms()
    }

    private fun requestTerms() {
        // testTitleId is sent as it stands, null included.
        ApiClient.getInstance().channelApi.getTestTerms(testTitleId).enqueue(b_2(this, 21) as retrofit2.Callback<com.tornevo.core.model.TestTermsResponse>)
    }

    class Binding(
        val swipeRefreshLayout: View, val messageText: View, val loadingText: View, val termsLayout: View,
        val termsWebView: View,
    )
}
