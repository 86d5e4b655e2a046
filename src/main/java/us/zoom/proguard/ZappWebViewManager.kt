package us.zoom.proguard

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import us.zoom.videomeetings.R
import us.zoom.zapp.view.ZappWebView

/**
 * Makes the web views of app pages and loads pages into them. A URL "error:<reason>" is not fetched:
 * the view shows the app runtime's error page for that reason instead.
 */
class ZappWebViewManager(private val context: Context) {
    companion object {
        private const val ERROR_SCHEME = "error:"
        private const val NEED_RESTART = "error:need_restart"
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun createWebView(
        appId: String,
        url: String,
        headers: Map<String, String>?,
        logic: ZappLauncherLogic,
    ): ZappWebView {
        val webView = ZappWebView(context, appId)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Bound before the first load starts, so the logic is attached to the view before any page
        // runs.
        logic.bindWebView(webView, appId)
        load(webView, url, headers)
        return webView
    }

    fun load(webView: ZappWebView, url: String, headers: Map<String, String>?) {
        // Any URL starting with "error:" is never fetched. Only exactly "error:need_restart" shows
        // the restart text; any other reason shows the general error page.
        if (url.startsWith(ERROR_SCHEME)) {
            val message = context.getString(
                if (url == NEED_RESTART) R.string.zm_zapp_error_need_restart else R.string.zm_zapp_error_page
            )
            // The message is HTML-escaped because it goes into markup. A null base URL gives the
            // page no origin of its own.
            webView.loadDataWithBaseURL(null, "<p>" + TextUtils.htmlEncode(message) + "</p>", "text/html", "utf-8", null)
        } else {
            // Null headers are sent as an empty map.
            webView.loadUrl(url, headers ?: emptyMap())
        }
    }
}
