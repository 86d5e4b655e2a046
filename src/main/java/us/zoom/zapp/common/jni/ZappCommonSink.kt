/*
 * Object that native code calls back into for one ZappCommonCallback. Construction allocates a
 * native counterpart and makes this sink the callback's sink. Header and navigation queries, chat
 * status changes and token expiry are forwarded to the callback. destroy releases the native side
 * along with the webview IDs this sink is bound to. The ID list is an array that is replaced, not
 * changed in place, on each bind or unbind.
 */
package us.zoom.zapp.common.jni

import androidx.annotation.Keep
import us.zoom.proguard.ZappCommonSinkApi
import us.zoom.proguard.ZmLog

@Keep
class ZappCommonSink(val callback: ZappCommonCallback) : ZappCommonSinkApi {

    companion object {
        private const val TAG = "ZappCommonSink"
    }

    /**
     * Initialized before the init block below, so the native side exists before the callback can
     * reach this sink.
     */
    val nativePtr: Long = nativeInit()

    override fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray) {
    }

    private var unifyWebviewIds = arrayOf<String>()

    init {
        callback.setSink(this)
    }

    /**
     * Flattens the map into alternating key and value entries; for example {a=1, b=2} becomes [a,
     * 1, b, 2], so the length is always even.
     */
    override fun GetExtraRequestHeaderMap(unifyWebviewId: String): Array<String> {
        return callback.getExtraRequestHeaders(unifyWebviewId)
            .mapNotNull { entry ->
                listOf(entry.key, entry.value)
            }.flatten()
            .toTypedArray()
            .also {
                ZmLog.e(TAG, "GetExtraRequestHeaderMap: ${it.contentToString()}")
            }
    }

    override fun IsAllowNavigate(unifyWebViewId: String, url: String): Boolean {
        return callback.isAllowNavigate(unifyWebViewId, url)
    }

    override fun OnCheckHasSound(unifyWebViewId: String, hasSound: Boolean) {
    }

    override fun OnChatAppStatusChange(appId: String, status: Int) {
        callback.onChatAppStatusChange(appId, status)
    }

    fun bindWebview(unifyWebviewId: String) {
        // A duplicate ID is ignored.
        if (!unifyWebviewIds.contains(unifyWebviewId)) {
            unifyWebviewIds = ArrayList<String>(2).also {
                it.addAll(unifyWebviewIds)
                it.add(unifyWebviewId)
            }.toTypedArray()
        }
    }

    fun unbindWebview(unifyWebviewId: String) {
        if (unifyWebviewIds.contains(unifyWebviewId)) {
            unifyWebviewIds =
                unifyWebviewIds.filter { it != unifyWebviewId }.toTypedArray()
        }
    }

    fun destroy() {
        // Hands the pointer and every bound ID to native teardown, then empties the list;
        // nativePtr is not reset.
        nativeUnInit(nativePtr, unifyWebviewIds)
        unifyWebviewIds = arrayOf()
    }

    override fun OnProductTokenExpired(brandId: Int) {
        callback.onProductTokenExpired(brandId)
    }

    private external fun nativeInit(): Long

    private external fun nativeUnInit(nativePtr: Long, unifyWebviewIds: Array<String>)
}
