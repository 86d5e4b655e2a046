package com.tornevo.core.fragment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** The terms page's web client (kind 1): links open inside the page. */
class TermsWebViewClient(private val response: Any?, private val kind: Int) : WebViewClient() {
    /**
     * Returning false lets the web view load every link itself rather than hand it to another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false
}
