package com.tornevo.core.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.view.contract.BaseView

/** A test's terms: a web page, with a message in its place when they can't be had; a swipe reloads. */
class DetailFragment : Fragment(), BaseView {
    lateinit var appContext: Context
    lateinit var binding: Views

    /** The views the terms answer fills. */
    class Views(
        val swipeRefreshLayout: View, val messageView: View, val placeholderView: View,
        val contentLayout: View, val webView: View
    )
}
