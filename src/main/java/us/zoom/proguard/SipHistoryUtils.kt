package us.zoom.proguard

import com.belrozo.videobox.sip.server.CmmSIPCallManager

/** When the phone's call history may be shown: only to an account with phone calling. */
object SipHistoryUtils {
    /**
     * Read on each call, so a change of the phone calling setting applies at once.
     */
    @JvmStatic
    fun canShowHistory(): Boolean = CmmSIPCallManager.getInstance().isSipCallEnabled()
}
