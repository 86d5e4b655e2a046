package us.zoom.proguard

import com.belrozo.videobox.VideoBoxApplication
import com.tornevo.core.utils.AppUtils

/** The phone's view of the network. */
object SipNetworkUtil {
    /**
     * Needs no context from the caller; it checks with the application instance.
     */
    @JvmStatic
    fun isNetworkAvailable(): Boolean = AppUtils.isNetworkAvailable(VideoBoxApplication.getNonNullInstance())
}
