/*
 * Holds the share info label state as two StateFlows, the waiting message and the sharing user's
 * text, both fed by ShareInfoLabelUseCase. Intents passed to sendIntent choose which use-case
 * flows to load. Each result flow is collected in viewModelScope and copied into the matching
 * state. Whenever the share-user state gets non-null content, a timer restarts that clears that
 * text after five seconds. A null result or an explicit clear cancels the pending timer.
 * bindActivity hands the use case an activity.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.IShareInfoLabelIntent
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ShareInfoLabelShareIntent
import us.zoom.proguard.ShareWaitingInfoState
import us.zoom.proguard.ShareUserInfoState
import us.zoom.proguard.ShareInfoLabelRequestIntent

class ShareInfoLabelViewModel(
    private val shareInfoLabelUseCase: ShareInfoLabelUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "ShareInfoLabelViewModel"

        /**
         * Five seconds: how long a shown share-user text stays before the automatic hide.
         */
        private const val TIMEOUT_MS = 5 * 1000L

        /**
         * Returns null when the fragment has no activity; otherwise the ViewModel is scoped to the
         * fragment and built by a factory that is given that activity.
         */
        fun Fragment.fromFragment(): ShareInfoLabelViewModel? {
            return activity?.let { activity ->
                ViewModelProvider(
                    this, ShareInfoLabelViewModelFactory(activity)
                ).get(ShareInfoLabelViewModel::class.java)
            }
        }
    }

    private val _waitingInfoState = MutableStateFlow<ShareWaitingInfoState>(ShareWaitingInfoState(null))

    val waitingInfo: StateFlow<ShareWaitingInfoState> = _waitingInfoState.asStateFlow()

    private val _shareUserInfoState = MutableStateFlow<ShareUserInfoState>(ShareUserInfoState(null))

    val shareUserInfo: StateFlow<ShareUserInfoState> = _shareUserInfoState.asStateFlow()

    /**
     * The pending auto-hide coroutine; at most one is kept, because each new start cancels the
     * previous one.
     */
    private var hideJob: Job? = null

    init {
        viewModelScope.launch {
            // Every emission with content restarts the timer, so the text stays for five seconds
            // after its latest change.
            _shareUserInfoState.collect {
                if (it.content != null) {
                    // 共享信息存在时，定时隐藏
                    delayToHideShareUserInfo()
                }
            }
        }
    }

    fun bindActivity(activity: FragmentActivity) {
        shareInfoLabelUseCase.attachActivity(activity)
    }

    fun sendIntent(intent: IShareInfoLabelIntent) {
        ZmLog.e(TAG, "[sendIntent] intent:$intent")
        when (intent) {
            is ShareInfoLabelRequestIntent -> {
                handleRequestIntent(intent)
            }

            is ShareInfoLabelShareIntent -> {
                handleShareIntent(intent)
            }

            else -> {}
        }
    }

    private fun handleRequestIntent(intent: ShareInfoLabelRequestIntent) {
        // Refresh and Reload both reload both labels.
        when (intent) {
            is ShareInfoLabelRequestIntent.Refresh,
            ShareInfoLabelRequestIntent.Reload -> {
                loadWaitingInfo()
                loadShareUserInfo()
            }
        }
    }

    private fun handleShareIntent(intent: ShareInfoLabelShareIntent) {
        when (intent) {
            is ShareInfoLabelShareIntent.Refresh -> {
                loadWaitingInfo()
                loadShareUserInfo()
            }
            is ShareInfoLabelShareIntent.ShareUserInfoUpdate -> {
                if (intent.shouldClear) {
                    clearShareUserInfo()
                } else {
                    loadShareUserInfo()
                }
            }
            is ShareInfoLabelShareIntent.HideShareUserInfo -> {
                // This branch runs inside the timer coroutine itself; clearing the field first
                // keeps clearShareUserInfo from cancelling the coroutine that is doing the clear.
                hideJob = null
                clearShareUserInfo()
            }

            else -> {}
        }
    }

    private fun loadShareUserInfo() {
        processShareUserInfoData(shareInfoLabelUseCase.refreshShareUserInfo())
    }

    private fun loadWaitingInfo() {
        processWaitingInfoData(shareInfoLabelUseCase.refreshWaitingInfo())
    }

    private fun clearShareUserInfo() {
        // The timer is cancelled before loading so it cannot fire after an explicit clear.
        hideJob?.cancel()
        hideJob = null
        processShareUserInfoData(shareInfoLabelUseCase.hideShareUserInfo())
    }

    private fun processShareUserInfoData(dataFlow: Flow<ShareUserInfoState>) {
        viewModelScope.launch {
            // A null content also stops any pending timer, since there is nothing left to hide.
            dataFlow.collect { data ->
                if (data.content == null) {
                    hideJob?.cancel()
                    hideJob = null
                }
                _shareUserInfoState.update { data }
            }
        }
    }

    private fun processWaitingInfoData(dataFlow: Flow<ShareWaitingInfoState>) {
        viewModelScope.launch {
            dataFlow.collect { data ->
                _waitingInfoState.update { data }
            }
        }
    }

    private suspend fun delayToHideShareUserInfo() {
        hideJob?.cancel()
        hideJob = viewModelScope.launch {
            delay(TIMEOUT_MS)
            sendIntent(ShareInfoLabelShareIntent.HideShareUserInfo)
        }
    }
}
