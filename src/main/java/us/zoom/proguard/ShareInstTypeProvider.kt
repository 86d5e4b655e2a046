package us.zoom.proguard

import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper

/** The conf inst type whose share sessions are shown by default: the one the meeting is in. */
object ShareInstTypeProvider {
    /**
     * Read on each call, so a change of the current instance is seen at once.
     */
    @JvmStatic
    fun getInstType(): Int = ZmConfMultiInstHelper.getInstance().getCurrentSetting().geCurrentConfInstType()
}
