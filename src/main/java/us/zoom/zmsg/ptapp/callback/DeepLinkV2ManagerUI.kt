package us.zoom.zmsg.ptapp.callback

/**
 * Bridge of the native deep-link manager's callbacks: each callback goes to every registered listener,
 * in registration order.
 */
class DeepLinkV2ManagerUI private constructor() {
    private val listeners = ArrayList<DeepLinkV2ManagerUIListener>()

    /** Receives the deep-link manager's callbacks; each method does nothing unless overridden. */
    abstract class DeepLinkV2ManagerUIListener {
        // Abstract although no member is abstract, so a listener must be a subclass.
        open fun onMake1to1LinkCallback(jid: String?, errorCode: Int) {}
    }

    fun addListener(listener: DeepLinkV2ManagerUIListener) {
        // The contains check keeps duplicates out, so each listener is told once per callback.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: DeepLinkV2ManagerUIListener) {
        listeners.remove(listener)
    }

    /** Called by the native core with the 1:1 chat link it made; a snapshot lets listeners remove themselves. */
    fun onMake1to1LinkCallback(jid: String?, errorCode: Int) {
        listeners.toList().forEach { it.onMake1to1LinkCallback(jid, errorCode) }
    }

    companion object {
        /**
         * A single hub created eagerly. The private constructor leaves getInstance as the only
         * access.
         */
        private val instance = DeepLinkV2ManagerUI()

        @JvmStatic
        fun getInstance(): DeepLinkV2ManagerUI = instance
    }
}
