package com.belrozo.videobox.ptapp

import us.zoom.proguard.PTUIListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The platform (PT) app's UI events: the native core and the sign-in services report them here and each
 * registered [PTUIListener] hears them. Event 1 is the end of a logout.
 */
class PTUI private constructor() {
    /**
     * A listener may add or remove listeners while an event is handed out, because dispatch walks
     * a snapshot of the list.
     */
    private val listeners = CopyOnWriteArrayList<PTUIListener>()

    fun addPTUIListener(listener: PTUIListener) {
        // If the same listener is registered twice, it still hears each event once.
        listeners.addIfAbsent(listener)
    }

    fun removePTUIListener(listener: PTUIListener) {
        listeners.remove(listener)
    }

    fun dispatchPTAppEvent(eventType: Int, wparam: Long) {
        listeners.forEach { it.onPTAppEvent(eventType, wparam) }
    }

    companion object {
        /** The event that ends a logout. */
        const val PT_EVENT_LOGOUT = 1

        private val instance = PTUI()

        @JvmStatic
        fun getInstance(): PTUI = instance
    }
}
