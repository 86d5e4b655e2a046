package us.zoom.zmsg.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import us.zoom.proguard.PinHistoryRepository

/** Pages through a chat's pin history: each load reports its start, then its page (or none: the end). */
class PinHistoryViewModel(private val repository: PinHistoryRepository) : ViewModel() {
    private companion object {
        const val PAGE_SIZE = 20
    }

    private var state = MutableLiveData<MMApiResponse<PinHistoryRepository.Page>>()
    private var oldestLoaded: Long? = null

    internal fun getState(): LiveData<MMApiResponse<PinHistoryRepository.Page>> = state

    /** Drops the state of an earlier view: a new state starts. */
    fun reset() {
        // This creates a new LiveData. Observers of the old one get no further updates, so call
        // getState again.
        state = MutableLiveData()
        oldestLoaded = null
    }

    /** The next load starts again from the newest pin. */
    fun refresh() {
        oldestLoaded = null
    }

    fun load(loadMore: Boolean) {
        state.value = MMApiResponse.Start
        // loadMore false always restarts from the newest pin.
        val page = repository.loadPage(if (loadMore) oldestLoaded else null, PAGE_SIZE)
        // The next cursor is the server time of the last message. An empty or null page keeps the
        // previous cursor.
        page?.messages?.lastOrNull()?.let { oldestLoaded = it.serverSideTime }
        state.value = MMApiResponse.Success(page)
    }
}
