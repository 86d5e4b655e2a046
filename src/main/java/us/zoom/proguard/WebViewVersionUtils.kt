package us.zoom.proguard

import androidx.webkit.WebViewCompat

/** The version of the system web view in use, or null when none is installed. */
object WebViewVersionUtils {
    /**
     * Returns null when no web view package is found or it has no versionName.
     */
    @JvmStatic
    fun getVersion(): String? = WebViewCompat.getCurrentWebViewPackage(ZmContextProvider.getContext())?.versionName
}
