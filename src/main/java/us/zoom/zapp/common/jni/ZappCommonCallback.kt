/*
 * Base callback that native Zapp events and queries are routed to through a ZappCommonSink. By
 * default it adds no extra headers, refuses every navigation and ignores every event. Constructing
 * it registers an observer on the owner's lifecycle. On ON_DESTROY that observer destroys the sink
 * currently held, unregisters itself, then calls onDestroyed. The sink field is filled in by the
 * sink's own constructor.
 */
package us.zoom.zapp.common.jni

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class ZappCommonCallback(
    private val lifecycleOwner: LifecycleOwner
) {

    private var sink: ZappCommonSink? = null

    private val destroyObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only the destroy event of the owner given at construction counts, and the sink is
            // released before onDestroyed runs.
            if (source == lifecycleOwner && event == Lifecycle.Event.ON_DESTROY) {
                getSink()?.destroy()
                lifecycleOwner.lifecycle.removeObserver(this)
                onDestroyed()
            }
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(destroyObserver)
    }

    open fun getExtraRequestHeaders(unifyWebviewId: String): Map<String, String> {
        return mapOf()
    }

    open fun isAllowNavigate(unifyWebViewId: String, url: String): Boolean {
        return false
    }

    open fun onProductTokenExpired(brandId: Int) {
    }

    open fun onChatAppStatusChange(appId: String, status: Int) {
    }

    open fun onDestroyed() {

    }

    open fun onCheckHasSound(unifyWebViewId: String, hasSound: Boolean) {

    }

    open fun onOpenApp(unifyWebViewId: String, openAppResult: ByteArray) {

    }

    fun getSink(): ZappCommonSink? {
        return sink
    }

    fun bindSink(sink: ZappCommonSink?) {
        this.sink = sink
    }

    fun setSink(zappCommonSink: ZappCommonSink) {
        this.sink = zappCommonSink
    }
}
