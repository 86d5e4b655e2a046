package us.zoom.proguard

/** What the native app runtime calls back on a sink, by name. */
interface ZappCommonSinkApi {
    /**
     * The native runtime calls these by name, so their exact names and casing must stay as they
     * are.
     */
    fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray)

    fun GetExtraRequestHeaderMap(unifyWebviewId: String): Array<String>

    fun IsAllowNavigate(unifyWebViewId: String, url: String): Boolean

    fun OnCheckHasSound(unifyWebViewId: String, hasSound: Boolean)

    fun OnChatAppStatusChange(appId: String, status: Int)

    fun OnProductTokenExpired(brandId: Int)
}
