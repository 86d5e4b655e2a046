/*
 * Finds the current share and its sharer in the conference instance, formats label text from
 * string resources, and reports whether the label may be shown. The methods are independent reads
 * of global helpers and the host activity. getCurrentNormalShareUser returns the same
 * NormalShareSource type the other lookups take. The text methods return null when the sharer has
 * no usable screen name or the host is gone, and each method logs its result.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.meeting.share.ZmShareMultiInstHelper
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ShareSessionHelper
import us.zoom.proguard.ShareSource
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.datasource.BaseLifecycleDataSource
import us.zoom.videomeetings.R

class ShareInfoLabelDataSource(activity: FragmentActivity?) : BaseLifecycleDataSource<FragmentActivity>(activity) {

    companion object {
        private const val TAG = "ShareInfoLabelDataSource"
    }

    /**
     * 获取共享用户信息的内容
     * @param shareSource 普通共享源
     * @return 共享用户信息字符串，如果用户名为空或无效，则返回null
     */
    fun getShareUserInfoContent(shareSource: ShareSource.NormalShareSource): String? {
        // The share's instType picks the conference instance and userId picks the user; if the
        // user is missing, the name is null and the blank check below rejects it.
        val userName = ZmVideoMultiInstHelper.getConfInst(shareSource.instType).getUserById(shareSource.userId)?.screenName
        if (userName.isNullOrBlank()) {
            ZmLog.w(TAG, "[getShareUserInfoContent] screen name is null or blank")
            return null
        }
        // The screen name fills the format argument of the string; the result is still null if the
        // host is gone, even when the name is valid.
        val result = getHost()?.getString(R.string.zm_msg_sharing, userName)
        ZmLog.i(TAG, "[getShareUserInfoContent] result:$result")
        return result
    }

    /**
     * 获取等待信息的内容
     * @param shareSource 普通共享源
     * @return 等待信息字符串，如果用户名为空或无效，则返回null
     */
    fun getWaitingInfoContent(shareSource: ShareSource.NormalShareSource): String? {
        // This uses the same lookup as getShareUserInfoContent and differs only in the string
        // resource it formats.
        val userName = ZmVideoMultiInstHelper.getConfInst(shareSource.instType).getUserById(shareSource.userId)?.screenName
        if (userName.isNullOrBlank()) {
            ZmLog.w(TAG, "[getWaitingInfoContent] screen name is null or blank")
            return null
        }
        val result = getHost()?.getString(R.string.zm_msg_waiting_share, userName)
        ZmLog.i(TAG, "[getWaitingInfoContent] result:$result")
        return result
    }

    /**
     * 检查是否正在接收共享内容
     * @param shareSource 普通共享源
     * @return 如果正在接收共享内容则返回true，否则返回false
     */
    fun isReceivingShare(shareSource: ShareSource.NormalShareSource?): Boolean {
        // A null source counts as not receiving, so a missing current share reads as false rather
        // than failing.
        if (shareSource == null) {
            ZmLog.d(TAG, "[isReceivingShare] share source is null")
            return false
        }
        // This asks the share settings whether content from this user in this conference instance
        // has arrived.
        val result = ZmShareMultiInstHelper.getInstance().getSettingsByInstType()
            .isShareContentReceived(shareSource.instType, shareSource.userId)
        ZmLog.d(TAG, "[isReceivingShare] result:$result")
        return result
    }

    /**
     * 检查是否可以显示共享用户信息标签
     * @return 如果可以显示共享用户信息标签则返回true，否则返回false
     */
    fun canShowShareUserInfoLabel(): Boolean {
        // Without the meeting service, the label stays hidden.
        val meetingServiceProvider = ServiceLocator.getInstance().getService(IZmMeetingService::class.java)
        if (meetingServiceProvider == null) {
            ZmLog.d(TAG, "[canShowShareUserInfoLabel] meetingServiceProvider is null")
            return false
        }
        // The toolbar check and the edit check below both read this main conference view model;
        // either one being active hides the label.
        val vm = meetingServiceProvider.getMainConfViewModel(getHost())
        // 检查工具栏是否正在显示，如果是则返回
        if (meetingServiceProvider.isToolbarShowing(vm)) {
            ZmLog.d(TAG, "[canShowShareUserInfoLabel] toolbar is shown")
            return false
        }
        // 检查是否处于编辑模式，如果是则返回
        if (meetingServiceProvider.isInEdit(vm)) {
            ZmLog.d(TAG, "[canShowShareUserInfoLabel] is in edit")
            return false
        }
        ZmLog.i(TAG, "[canShowShareUserInfoLabel] can show share user label")
        return true
    }

    /**
     * 获取当前正在共享的用户信息
     * @return 当前正在共享的用户信息，如果没有共享则返回null
     */
    fun getCurrentNormalShareUser(): ShareSource.NormalShareSource? {
        // The result is null when the session helper reports no current share for this host.
        val result = ShareSessionHelper.getCurrentShareSource(getHost())?.copy()
        ZmLog.i(TAG, "[getCurrentNormalShareUser] result:$result")
        return result
    }
}
