package com.belrozo.videobox.confapp.meeting.share

import com.belrozo.videobox.confapp.ShareSessionMgr

/** The share sessions of the meeting's conference instances, one per inst type. */
class ZmShareMultiInstHelper private constructor() {
    private val settingsByInstType = SettingsByInstType()

    fun getSettingsByInstType(): SettingsByInstType = settingsByInstType

    class SettingsByInstType {
        private val shareObjs = HashMap<Int, ShareSessionMgr>()

        fun getShareObj(instType: Int): ShareSessionMgr? = shareObjs.getOrPut(instType) { ShareSessionMgr(instType) }

        fun isShareContentReceived(instType: Int, userId: Long): Boolean =
            getShareObj(instType)?.isShareContentReceived(userId) ?: false
    }

    companion object {
        private val instance = ZmShareMultiInstHelper()

        @JvmStatic
        fun getInstance(): ZmShareMultiInstHelper = instance
    }
}
