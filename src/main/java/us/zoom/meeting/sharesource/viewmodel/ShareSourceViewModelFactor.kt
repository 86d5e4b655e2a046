/*
 * Builds the dependencies for ShareSourceViewModel: two data sources feed one repository, both use
 * cases share that repository, and create returns a view model built from the two use cases.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import us.zoom.meeting.sharesource.datasource.ShareSourceDataSource
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.proguard.NormalShareSoundDataSource
import us.zoom.proguard.ShareSinkUseCase
import us.zoom.proguard.ShareSourceRepository

class ShareSourceViewModelFactor(fragmentActivity: FragmentActivity) : ViewModelProvider.Factory {

    /**
     * Each dependency is built on first use with no synchronization; when accessed from a single
     * thread, each is built once per factory and later create calls reuse it.
     */
    private val shareSourceDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceDataSource(fragmentActivity)
    }

    private val normalShareSoundDataSource by lazy(LazyThreadSafetyMode.NONE) {
        NormalShareSoundDataSource()
    }

    private val shareSourceRepository by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ShareSourceRepository(
            shareSourceDataSource,
            normalShareSoundDataSource
        )
    }
    private val shareSinkUseCase by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ShareSinkUseCase(
            shareSourceRepository
        )
    }

    private val shareSourceUseCase by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ShareSourceUseCase(
            shareSourceRepository
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShareSourceViewModel(
            shareSinkUseCase,
            shareSourceUseCase
        ) as T
    }
}
