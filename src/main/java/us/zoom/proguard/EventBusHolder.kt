package us.zoom.proguard

import com.google.common.eventbus.EventBus

/** The settings screens' one event bus. */
object EventBusHolder {
    private val bus = EventBus()

    @JvmStatic
    fun getInstance(): EventBus = bus
}
