package us.zoom.proguard

import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper

/** The share module's checks on the meeting's conference instances. */
object ShareUtil {
    /** Inst type 2 is the secondary share instance. */
    @JvmStatic
    fun isInSecondaryShareInst(): Boolean = ZmConfMultiInstHelper.getInstance().getCurrentSetting().geCurrentConfInstType() == 2
}
