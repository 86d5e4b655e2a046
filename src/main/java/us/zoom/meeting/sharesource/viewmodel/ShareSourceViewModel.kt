/*
 * Holds the share-source screen state for one activity and routes intents between the UI and
 * ShareSourceUseCase. Use-case callbacks write into two private StateFlows, the recommended
 * subscription and the source list, and collectors started in init turn each new value back into
 * intents sent through sendIntent. A control intent yields a flow that feeds the recommended
 * state, and a refresh intent yields a flow that feeds the displayed state, which the UI reads as
 * a StateFlow or as LiveData. The listener registered in init is removed, and the bound
 * communicator service released, in onCleared.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.proguard.ShareSessionHolder
import us.zoom.proguard.ShareSinkUseCase
import us.zoom.proguard.ShareSourceChangedListener
import us.zoom.proguard.ShareSourceCommunicatorService
import us.zoom.proguard.ShareSourceControlIntent
import us.zoom.proguard.ShareSourceInfoList
import us.zoom.proguard.ShareSourceIntent
import us.zoom.proguard.ShareSourceRefreshIntent
import us.zoom.proguard.ShareSourceStateListener
import us.zoom.proguard.ShareSourceStatusChangedIntent
import us.zoom.proguard.ZmLog

class ShareSourceViewModel(
    private val shareSinkUseCase: ShareSinkUseCase,
    private val shareSourceUseCase: ShareSourceUseCase,
) : ViewModel(), ShareSourceStateListener, ShareSourceChangedListener {

    companion object {
        private const val TAG = "ShareSourceViewModel"

        /**
         * The activity acts as the ViewModelStoreOwner, so every call from the same activity,
         * including after a configuration change, returns the same instance; the factory is used
         * only when none is stored yet.
         */
        fun FragmentActivity.getViewModel(): ShareSourceViewModel {
            return ViewModelProvider(
                this,
                ShareSourceViewModelFactor(this)
            )[ShareSourceViewModel::class.java]
        }
    }

    /**
     * Set from outside through bindShareSourceCommunicatorService; in this class it is only
     * unbound on clear, and it stays null if never bound.
     */
    private var shareSourceCommunicatorService: ShareSourceCommunicatorService? = null
    /**
     * Written by use-case callbacks and by the flows that control intents return; it is never
     * exposed outside the class.
     */
    private val recommendedSubscriptionState =
        MutableStateFlow<ShareSessionHolder?>(null)
    private val shareSourceList =
        MutableStateFlow<ShareSourceInfoList?>(null)
    val shareSourceListFlow: StateFlow<ShareSourceInfoList?> =
        shareSourceList.asStateFlow()
    /**
     * Written only by the flows that refresh intents return, and exposed read-only both as a
     * StateFlow and as LiveData, so both kinds of observer see the same value.
     */
    private val shareSourceState =
        MutableStateFlow<ShareSessionHolder?>(null)
    val shareSourceStateFlow: StateFlow<ShareSessionHolder?> =
        shareSourceState.asStateFlow()
    val shareSourceLiveData: LiveData<ShareSessionHolder?> =
        shareSourceState.asLiveData()

    init {
        // Registration comes before synchronizeRecommendedShareSource at the end of init, so any
        // callback that the sync raises reaches this ViewModel.
        registerListener(this)
        // 监听推荐的Share Subscription状态
        viewModelScope.launch {
            // A StateFlow gives each new collector its current value first, so this runs once with
            // null at start and afterwards only on a change; an update with an equal holder emits
            // nothing. StateChanged is sent before Refresh, so the status intent is handed to the
            // use case before the refresh flow starts.
            recommendedSubscriptionState.collect {
                sendIntent(ShareSourceStatusChangedIntent.StateChanged(it))
                sendIntent(ShareSourceRefreshIntent.Refresh)
            }
        }
        viewModelScope.launch {
            // The intent carries no list: the refresh handler passes only the current displayed
            // holder, and the initial null list also triggers one ListChanged.
            shareSourceList.collect {
                sendIntent(ShareSourceRefreshIntent.ListChanged)
            }
        }
        shareSourceUseCase.synchronizeRecommendedShareSource()
    }


    /**
     * Returns the latest snapshot, which stays null until the use case reports a list.
     */
    fun getCurrentShareSubscriptionList(): ShareSourceInfoList? {
        val list = shareSourceList.value
        ZmLog.e(TAG, "[getCurrentShareSubscriptionList] list:$list")
        return list
    }

    override fun registerListener(listener: ShareSourceChangedListener) {
        shareSourceUseCase.addListener(listener)
    }

    /**
     * The listener is removed first so that no callback writes state during teardown; use-case
     * resources and the communicator service are then released before the base cleanup.
     */
    override fun onCleared() {
        unregisterListener(this)
        shareSourceUseCase.onCleared()
        shareSourceCommunicatorService?.unbind()
        this.shareSourceCommunicatorService = null
        super.onCleared()
    }

    override fun unregisterListener(listener: ShareSourceChangedListener) {
        shareSourceUseCase.removeListener(listener)
    }

    fun getShareSourceState(): ShareSessionHolder? {
        return this.shareSourceState.value
    }

    /**
     * Writing the recommended state wakes the collector in init, which turns the change into
     * StateChanged and Refresh intents.
     */
    override fun onShareSourceRequiredAutoChanged(holders: ShareSessionHolder?) {
        ZmLog.e(
            TAG,
            "[onShareSourceRequiredAutoChanged] before:${this.recommendedSubscriptionState.value} -> new:${holders}"
        )
        this.recommendedSubscriptionState.update { holders }
    }

    fun attachOwner(owner: FragmentActivity) {
        shareSourceUseCase.observeOwner(owner)
    }

    /**
     * Dispatches on type in a fixed order: status change, then control, then refresh. An intent
     * that matches more than one type is handled only by the first match, and one that matches
     * none is logged and dropped.
     */
    fun sendIntent(intent: ShareSourceIntent) {
        ZmLog.e(TAG, "[sendIntent] intent:$intent")
        if (intent is ShareSourceStatusChangedIntent) {
            handleShareSourceStatusChangedIntent(intent)
            return
        }
        if (intent is ShareSourceControlIntent) {
            handleShareSourceControlIntent(intent)
            return
        }
        if (intent is ShareSourceRefreshIntent) {
            handleRefreshDisplayShareSourceIntent(intent)
        }
    }

    fun bindShareSourceCommunicatorService(service: ShareSourceCommunicatorService) {
        ZmLog.e(TAG, "[bindShareSourceCommunicatorService]")
        this.shareSourceCommunicatorService = service
    }

    /**
     * Passes the current displayed holder with the intent; nothing in this class is updated from
     * the call.
     */
    private fun handleShareSourceStatusChangedIntent(intent: ShareSourceStatusChangedIntent) {
        ZmLog.e(TAG, "[handleShareSourceStatusChangedIntent] intent:${intent}")
        val shareSourceInfo = shareSourceState.value
        shareSourceUseCase.handleShareSourceStatusChangedIntent(
            shareSourceInfo,
            intent
        )
    }

    /**
     * Control results reach the screen indirectly: they set the recommended state, whose collector
     * sends StateChanged and Refresh, and the refresh flow then updates the displayed state.
     */
    private fun handleShareSourceControlIntent(intent: ShareSourceControlIntent) {
        ZmLog.e(TAG, "[handleShareSourceControlIntent] intent:${intent}")
        processRecommendedShareSubscriptionInfo(
            shareSourceUseCase.handleShareSourceControlIntent(
                intent
            )
        )
    }

    private fun handleRefreshDisplayShareSourceIntent(intent: ShareSourceRefreshIntent) {
        ZmLog.e(TAG, "[handleRefreshDisplayShareSourceIntent] intent:${intent}")
        val shareSourceInfo = shareSourceState.value
        processDisplayShareSubscriptionInfo(
            shareSourceUseCase.handleRefreshDisplayShareSourceIntent(
                shareSourceInfo,
                intent
            )
        )
    }

    /**
     * Each call starts its own collection in viewModelScope, which lasts until the flow completes
     * or the ViewModel is cleared; each emitted holder replaces the displayed state.
     */
    private fun processDisplayShareSubscriptionInfo(flow: Flow<ShareSessionHolder?>) {
        viewModelScope.launch {
            flow.collect { info ->
                shareSourceState.update { info }
            }
        }
    }

    /**
     * Equal lists are not re-emitted by the StateFlow, so only a changed list leads to a
     * ListChanged refresh.
     */
    override fun onShareSourceListChanged(list: ShareSourceInfoList?) {
        ZmLog.e(
            TAG,
            "[onShareSourceListChanged] before:${shareSourceList.value} -> new:$list"
        )
        shareSourceList.update { list }
    }

    /**
     * Each emitted holder becomes the recommended state and, when it differs from the current one,
     * fires the init collector's intents.
     */
    private fun processRecommendedShareSubscriptionInfo(flow: Flow<ShareSessionHolder?>) {
        viewModelScope.launch {
            flow.collect { info ->
                recommendedSubscriptionState.update { info }
            }
        }
    }

}
