package us.zoom.zmsg.ptapp

import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer

/**
 * The listeners of one of the native messenger's callback hubs: each callback goes to every registered
 * listener in registration order; a listener may remove itself while it is told.
 */
open class UIListenerMgr<T> {
    private val listeners = CopyOnWriteArrayList<T>()

    fun addListener(listener: T) {
        // addIfAbsent means adding the same listener again still gets it told only once per
        // callback.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: T) {
        listeners.remove(listener)
    }

    fun dispatch(callback: Consumer<T>) {
        // This iterates a snapshot, so a listener added during a dispatch is not told until the
        // next one.
        listeners.forEach(callback)
    }
}
