package com.tornevo.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.handler.MultiTypeHandler
import app.view.contract.BaseView
import com.tornevo.core.R
import retrofit2.Call

/**
 * A test's terms: a web page, with a message in its place when they can't be had; a swipe reloads. The terms come
 * from get/get_test_termsv2, answered into MultiTypeHandler's terms branch (any kind but 2, 22, 24).
 */
class DetailFragment : Fragment(), BaseView {
    lateinit var appContext: Context
    lateinit var binding: Views

    /** The views the terms answer fills. */
    class Views(
        val swipeRefreshLayout: View, val messageView: View, val placeholderView: View,
        val contentLayout: View, val webView: View
    )

    /**
     * requireViewById throws if the terms layout lacks any of these ids. A missing view therefore
     * fails here, before any answer arrives.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.terms_screen, container, false)
        appContext = requireContext()
        binding = Views(view.requireViewById(R.id.terms_swipe), view.requireViewById(R.id.terms_message),
            view.requireViewById(R.id.terms_placeholder), view.requireViewById(R.id.terms_content),
            view.requireViewById(R.id.terms_web))
        (binding.swipeRefreshLayout as SwipeRefreshLayout).setOnRefreshListener { load() }
        /**
         * Loads once when the view is made. A swipe repeats the same request, since the title
         * argument is always null.
         */
        load()
        return view
    }

    /** The terms, asked for without a test title (the tests' screens, which would name one, are not joined here). */
    @Suppress("UNCHECKED_CAST")
    private fun load() {
        (ApiClient.getInstance().channelApi.getTestTerms(null) as Call<Any?>).enqueue(MultiTypeHandler(this, 0))
    }
}
