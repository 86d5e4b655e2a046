package us.zoom.proguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.zmsg.viewmodel.PinHistoryViewModel

/**
 * Builds only PinHistoryViewModel; asking it for another class fails with a ClassCastException
 * where the result is used.
 */
class PinHistoryViewModelFactory(private val repository: PinHistoryRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PinHistoryViewModel(repository) as T
}
