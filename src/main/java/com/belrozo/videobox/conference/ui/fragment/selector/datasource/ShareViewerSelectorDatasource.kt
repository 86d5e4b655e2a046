/*
 * Looks up the sharing session of the attached activity and returns its share source only if that
 * source is a normal one; every other case yields null.
 */
package com.belrozo.videobox.conference.ui.fragment.selector.datasource

import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.ShareSessionHelper
import us.zoom.proguard.ShareSource
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.datasource.BaseLifecycleDataSource

/**
 * @brief
 * 观演布局共享源选择器数据源实现
 */
class ShareViewerSelectorDatasource(activity: FragmentActivity) : BaseLifecycleDataSource<FragmentActivity>(activity) {
    companion object {
        private const val TAG = "ShareViewerSelectorDatasource"
    }


    fun getSelectedNormalShareSourceInfo(): ShareSource.NormalShareSource? {
        val value = ShareSessionHelper.getSharingSession(getAttachedActivity())
        //判断共享源类型是否是普通共享源
        val result = value?.shareSource?.let { it as? ShareSource.NormalShareSource }
        // Logs at error level on every call, even when the result is null.
        ZmLog.e(TAG, "[getSelectedNormalShareSourceInfo] info:${result}")
        return result
    }
}
