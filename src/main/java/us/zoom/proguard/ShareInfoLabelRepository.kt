package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource

/**
 * The share info label's texts for the share shown now: "waiting" until its content arrives, then
 * "sharing" while the label may be shown.
 */
class ShareInfoLabelRepository(private val dataSource: ShareInfoLabelDataSource) {

    fun attachActivity(activity: FragmentActivity) {
        dataSource.attachActivity(activity)
    }

    fun getShareUserInfoContent(): String? {
        // With no normal share user, neither text is returned.
        val shareSource = dataSource.getCurrentNormalShareUser() ?: return null
        // The share must be received and the label allowed; either check failing gives null.
        if (!dataSource.isReceivingShare(shareSource) || !dataSource.canShowShareUserInfoLabel()) return null
        return dataSource.getShareUserInfoContent(shareSource)
    }

    fun getWaitingInfoContent(): String? {
        val shareSource = dataSource.getCurrentNormalShareUser() ?: return null
        // Once the share is received, the waiting text goes. The two texts are never both returned
        // for the same state.
        if (dataSource.isReceivingShare(shareSource)) return null
        return dataSource.getWaitingInfoContent(shareSource)
    }
}
