/*
 * Wraps repository reads in cold flows, and each flow emits one label-data value. A flow runs its
 * repository call only when collected, so collecting it again reads the current text again. Hiding
 * is expressed as ShareUserInfoData with null text rather than a separate signal. attachActivity
 * forwards an activity to the repository.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.ShareInfoLabelRepository
import us.zoom.proguard.ShareUserInfoData
import us.zoom.proguard.WaitingInfoData
import us.zoom.proguard.ZmLog

/**
 * @see ShareInfoLabelRepository
 */
class ShareInfoLabelUseCase(private val shareInfoLabelRepository: ShareInfoLabelRepository) {

    companion object {
        private const val TAG = "ShareInfoLabelUseCase"
    }

    fun attachActivity(fragmentActivity: FragmentActivity) {
        shareInfoLabelRepository.attachActivity(fragmentActivity)
    }

    /**
     * The repository is read inside the flow builder, so nothing runs until a collector
     * subscribes.
     */
    fun refreshShareUserInfo(): Flow<ShareUserInfoData> = flow {
        ZmLog.i(TAG, "[refreshShareUserInfo]")
        val shareRepository = shareInfoLabelRepository
        val result = shareRepository.getShareUserInfoContent()
        emit(ShareUserInfoData(result))
    }

    /**
     * Null content is the hide state; this flow emits it without touching the repository.
     */
    fun hideShareUserInfo(): Flow<ShareUserInfoData> = flow {
        ZmLog.i(TAG, "[hideShareUserInfo]")
        val result: String? = null
        emit(ShareUserInfoData(result))
    }

    /**
     * A null result from the repository passes into WaitingInfoData unchanged.
     */
    fun refreshWaitingInfo(): Flow<WaitingInfoData> = flow {
        ZmLog.i(TAG, "[refreshWaitingInfo]")
        val repository = shareInfoLabelRepository
        val result: String? = repository.getWaitingInfoContent()
        emit(WaitingInfoData(result))
    }
}
