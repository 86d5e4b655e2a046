package us.zoom.proguard

/** What the native app runtime asks of the web view, by name. */
interface ZappWebViewApi {
    /**
     * The user agent of the web view with this GUID.
     */
    fun GetOriginalUserAgent(webviewGuid: String): String

    /**
     * May be null, so callers must handle an unknown version.
     */
    fun GetWebviewVersionInUse(): String?
}
