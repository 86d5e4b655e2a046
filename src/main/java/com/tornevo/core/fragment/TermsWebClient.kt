package com.tornevo.core.fragment

import android.webkit.WebViewClient

/** The terms page's web client (kind 0): the page and its links open inside the web view. */
class TermsWebClient(@JvmField val response: Any?, @JvmField val kind: Int) : WebViewClient()
