package us.zoom.proguard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CopyOnWriteArrayList
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout

/**
 * One app page's session: the context of the app it shows, and the listeners told when that context
 * changes, when another container is shown and when an app is to be refreshed.
 */
class ZappSession {
    /** Told of the session's changes. */
    interface Listener {
        fun onRefreshApp(appId: String)

        fun onZappContextChanged(zappContext: ZappProtos.ZappContext?)

        fun onZappContainerLayoutChanged(layout: ZappContainerLayout)
    }

    /**
     * Listeners may add or remove listeners while being notified without a
     * ConcurrentModificationException; addIfAbsent keeps out duplicates.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    /** The runtime's events for the page: an app id and its open parameters. */
    private val commonEventData = MutableLiveData<Pair<String, String>>()

    private var zappContext: ZappProtos.ZappContext? = null

    /**
     * Exposed only as LiveData, so only the session posts events.
     */
    fun getCommonEventData(): LiveData<Pair<String, String>> = commonEventData

    /** The headers of the current app's pages; null while no app context is set. */
    fun getHttpHeaders(): Map<String, String>? = zappContext?.httpsHeadersMap

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun setZappContext(context: ZappProtos.ZappContext?) {
        // The context is stored before listeners run, so a listener calling getHttpHeaders sees
        // the new context.
        zappContext = context
        listeners.forEach { it.onZappContextChanged(context) }
    }

    fun refreshApp(appId: String) {
        // Listeners are told in the order they were added.
        listeners.forEach { it.onRefreshApp(appId) }
    }

    fun notifyContainerLayoutChanged(layout: ZappContainerLayout) {
        listeners.forEach { it.onZappContainerLayoutChanged(layout) }
    }
}
