package us.zoom.proguard

/** The listeners of the meeting's share UI: each is told when the shared content shown changes. */
class ShareUIListenerManager private constructor() {
    interface Listener {
        fun onShareContentChanged()
    }

    /**
     * Copy-on-write, so listeners can be added or removed while the list is being iterated.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        // A listener added twice is held once.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    companion object {
        private val instance = ShareUIListenerManager()

        @JvmStatic
        fun getInstance(): ShareUIListenerManager = instance
    }
}
