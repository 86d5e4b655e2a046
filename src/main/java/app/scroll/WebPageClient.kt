package app.scroll

import android.webkit.WebViewClient

/** The create-test page's client: pages load inside the WebView. */
class WebPageClient(@JvmField val kind: Int) : WebViewClient()
