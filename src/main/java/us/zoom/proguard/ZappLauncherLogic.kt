package us.zoom.proguard

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.zapp.fragment.ZappComponentBase
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zapp.view.ZappWebView

/**
 * How an app page opens and loads apps: it puts their pages into containers and binds their web views
 * to the component, which decides what URLs may load and hands file choosers to its fragment.
 */
class ZappLauncherLogic(private val component: ZappComponentBase<*>) {
    companion object {
        private const val TAG = "ZappLauncherLogic"
    }

    /** A new web view of the app with url loaded, for the caller to place. */
    fun openUrl(manager: ZappWebViewManager, appId: String, url: String, headers: Map<String, String>?): ZappWebView =
        manager.createWebView(appId, url, headers, this)

    /** The app's install page opens in the browser; installing it is the app store's work. */
    fun openInstallUrl(manager: ZappWebViewManager, fragment: Fragment, appId: String, launchMode: Int, installUrl: String) {
        ZmLog.i(TAG, "openInstallUrl app: $appId, launchMode: $launchMode")
        // With no app to handle the intent, startActivity throws ActivityNotFoundException.
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(installUrl)))
    }

    /** Shows url in the app's container. */
    fun openPage(manager: ZappContainerManager, openType: Int, appId: String, url: String, httpHeaders: Map<String, String>?) {
        ZmLog.i(TAG, "openPage app: $appId, type: $openType")
        // show=true brings the container to the front and notifies the session.
        manager.load(appId, url, httpHeaders, this, true)
    }

    /** Loads url into the app's container without bringing it to the front. */
    fun loadUrl(manager: ZappContainerManager, loadType: Int, appId: String, url: String, headers: Map<String, String>?) {
        ZmLog.i(TAG, "loadUrl app: $appId, type: $loadType")
        // A new container stays hidden, and one already shown stays shown while the URL reloads.
        manager.load(appId, url, headers, this, false)
    }

    /** Loads url again in the app's container and shows it. */
    fun refreshPage(manager: ZappContainerManager, appId: String, url: String, httpHeaders: Map<String, String>?) {
        // Same call as openPage: the container's web view is reused and isLoaded is cleared first.
        manager.load(appId, url, httpHeaders, this, true)
    }

    /** Starts the app's container again from its home page. */
    fun launch(appId: String, manager: ZappContainerManager) {
        // Does nothing when the page holds no container for the app.
        manager.findApp(appId)?.restart()
    }

    /** Shows the app's container when the page already holds one. */
    fun openFromCache(manager: ZappContainerManager, appId: String): Boolean {
        val layout: ZappContainerLayout = manager.findApp(appId) ?: return false
        manager.show(layout)
        return true
    }

    /**
     * Same as openFromCache, so a cached container is also shown, not just found.
     */
    fun loadFromCache(manager: ZappContainerManager, appId: String): Boolean = openFromCache(manager, appId)

    /** Opens the app of the context at its home page, while the fragment is added. */
    fun loadApp(manager: ZappContainerManager, fragment: Fragment, zappContext: ZappProtos.ZappContext) {
        // Does nothing while the fragment is not added, for example before attach or after
        // removal.
        if (fragment.isAdded) {
            manager.load(zappContext.appId, zappContext.homeUrl, zappContext.httpsHeadersMap, this, true)
        }
    }

    /** Binds the web view to the app: its URL loads and file choosers go through the component. */
    fun bindWebView(webView: ZmSafeWebView, appId: String) {
        (webView as? ZappWebView)?.appId = appId
        // Replaces any earlier client. When component.shouldOverrideUrlLoading returns true, the
        // web view does not load the URL.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                component.shouldOverrideUrlLoading(view, request.url.toString())

            // isLoaded updates only when the web view's direct parent is its container.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                (view.parent as? ZappContainerLayout)?.isLoaded = false
            }

            override fun onPageFinished(view: WebView, url: String?) {
                (view.parent as? ZappContainerLayout)?.isLoaded = true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning false leaves the chooser to the web view's default. Returning true
                // obliges the host to call filePathCallback, even with null.
                val host = component.attachedFragment as? ZappFragmentHost ?: return false
                host.handleFileChooser(filePathCallback, fileChooserParams)
                return true
            }
        }
    }
}
