package us.zoom.proguard

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/** The chat module's messenger instance, its messenger and its navigation. */
object IMMessengerProvider {
    /**
     * Built once with the object, so every caller gets the same navigation context.
     */
    private val navContext = NavContext()

    @JvmStatic
    fun getMessengerInst(): ZmMessengerInst = ZmMessengerInst.getInstance()

    @JvmStatic
    fun getZoomMessenger(): ZoomMessenger? = getMessengerInst().zoomMessenger

    @JvmStatic
    fun getNavContext(): NavContext = navContext
}
