package us.zoom.proguard

import com.google.common.eventbus.EventBus

/** The app's one event bus (the settings screens, the message lists). */
object EventBusHolder {
    /**
     * Subscribers run on the posting thread, one after another.
     */
    private val bus = EventBus()

    @JvmStatic
    fun getInstance(): EventBus = bus
}
