package us.zoom.proguard

import com.belrozo.videobox.confapp.ShareSessionMgr
import com.belrozo.videobox.confapp.meeting.share.ZmShareMultiInstHelper

/** The share sessions' state as the native core reports it. */
object ShareSessionInfoHelper {
    @JvmStatic
    fun isSharingOut(): Boolean = ZmShareMultiInstHelper.getInstance().getCurrentSettings().isSharingOut

    /**
     * User id 0 is never in remote control mode, even when the stored remote control user id is
     * also 0.
     */
    @JvmStatic
    fun isRemoteControlMode(userId: Long): Boolean =
        userId != 0L && ZmShareMultiInstHelper.getInstance().getCurrentSettings().remoteControlUserId == userId

    @JvmStatic
    fun getShareSourceBriefInfoList(instType: Int): ShareSessionMgr.ShareSourceBriefInfoList? =
        ZmShareMultiInstHelper.getInstance().getSettingsByInstType().getShareObj(instType)?.getShareSourceBriefInfoList()
}
