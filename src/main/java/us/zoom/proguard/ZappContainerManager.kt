package us.zoom.proguard

import android.view.View
import android.widget.FrameLayout
import java.util.UUID
import us.zoom.zapp.view.ZappContainerLayout

/**
 * The app containers of one page, by app id, in the page's frame: one is shown at a time, and the
 * session is told whenever another one is.
 */
class ZappContainerManager(
    private val parent: FrameLayout,
    private val webViewManager: ZappWebViewManager,
    private val session: ZappSession,
) {
    companion object {
        private const val TAG = "ZappContainerManager"
    }

    /**
     * LinkedHashMap keeps insertion order, so containers are walked in the order their apps were
     * first loaded.
     */
    private val containers = LinkedHashMap<String, ZappContainerLayout>()

    /** The shown container; null while none is. */
    var containerLayout: ZappContainerLayout? = null
        private set

    fun containsApp(appId: String): Boolean = containers.containsKey(appId)

    fun findApp(appId: String): ZappContainerLayout? = containers[appId]

    fun isAppLoaded(appId: String): Boolean = containers[appId]?.isLoaded == true

    fun handleUploadEvent(uploadEvent: UploadEvent) {
        ZmLog.i(TAG, "upload event for app ${containerLayout?.appId}: $uploadEvent")
    }

    /** The app's container with url loaded in it, made with a new web view the first time. */
    fun load(
        appId: String,
        url: String,
        headers: Map<String, String>?,
        logic: ZappLauncherLogic,
        show: Boolean,
    ): ZappContainerLayout {
        // A known app reuses its container and web view. isLoaded is cleared first, so isAppLoaded
        // reads false during the new load.
        val layout = containers[appId]?.also {
            it.isLoaded = false
            webViewManager.load(it.zappWebView, url, headers)
        } ?: ZappContainerLayout(
            parent.context, appId, UUID.randomUUID().toString(),
            webViewManager.createWebView(appId, url, headers, logic), url, headers ?: emptyMap(),
        ).also {
            // A new container starts hidden and fills the frame; only show makes it visible.
            it.visibility = View.GONE
            containers[appId] = it
            parent.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        if (show) {
            show(layout)
        }
        return layout
    }

    fun show(layout: ZappContainerLayout) {
        // If the layout is not held here, every held container ends up hidden.
        containers.values.forEach { it.visibility = if (it === layout) View.VISIBLE else View.GONE }
        containerLayout = layout
        // Listeners are told even when this layout was already the shown one.
        session.notifyContainerLayoutChanged(layout)
    }

    fun hideAll() {
        containers.values.forEach { it.visibility = View.GONE }
        // Unlike show, this does not notify the session.
        containerLayout = null
    }

    /** Drops the containers that are not shown, with their web views. */
    fun releaseHidden() {
        // filter copies the values first, so removing from the map during the loop does not throw.
        containers.values.filter { it !== containerLayout }.forEach {
            containers.remove(it.appId)
            parent.removeView(it)
            it.zappWebView.destroy()
        }
    }

    fun onResume() {
        containerLayout?.zappWebView?.onResume()
    }

    fun onPause() {
        containerLayout?.zappWebView?.onPause()
    }

    fun destroy() {
        // Afterwards the map is empty, and a later load starts from new containers.
        containerLayout = null
        containers.values.forEach {
            parent.removeView(it)
            it.zappWebView.destroy()
        }
        containers.clear()
    }
}
