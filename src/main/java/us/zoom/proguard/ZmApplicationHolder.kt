package us.zoom.proguard

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger

/** The application's chat modules as the push handlers reach them. */
class ZmApplicationHolder private constructor() {
    /**
     * Null when the messenger instance holds no messenger.
     */
    fun getZoomMessenger(): ZoomMessenger? = ZmMessengerInst.getInstance().zoomMessenger

    companion object {
        /**
         * The one instance, made when the class loads.
         */
        private val instance = ZmApplicationHolder()

        @JvmStatic
        fun getInstance(): ZmApplicationHolder = instance
    }
}
