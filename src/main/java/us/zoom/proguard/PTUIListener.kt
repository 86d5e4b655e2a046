package us.zoom.proguard

/** A listener of the platform (PT) app's UI events, registered with `PTUI`. */
interface PTUIListener {
    fun onDataNetworkStatusChanged(connected: Boolean)

    fun onPTAppEvent(eventType: Int, wparam: Long)

    fun onPTAppCustomEvent(eventType: Int, value: Long)

    fun notifyIMDBInitEnded()
}
