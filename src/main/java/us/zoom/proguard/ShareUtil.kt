package us.zoom.proguard

import com.belrozo.videobox.confapp.CmmUserSmartNameTag
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper

/** The share module's checks on the meeting's conference instances. */
object ShareUtil {
    /** Inst type 2 is the secondary share instance. */
    @JvmStatic
    fun isInSecondaryShareInst(): Boolean = ZmConfMultiInstHelper.getInstance().getCurrentSetting().geCurrentConfInstType() == 2

    /** The smart name tags in the video of the user [userId] of the conference instance [instType], by tag id. */
    @JvmStatic
    fun getSmartNameTags(instType: Int, userId: Long): HashMap<Int, CmmUserSmartNameTag>? =
        ConfContextManager.getInstance().getConfInst(instType).getUserById(userId)?.smartNameTags

    /**
     * Both the instance type and the user id must match; equal ids in different instances are
     * different users.
     */
    @JvmStatic
    fun isSameUser(instType1: Int, userId1: Long, instType2: Int, userId2: Long): Boolean =
        instType1 == instType2 && userId1 == userId2
}
