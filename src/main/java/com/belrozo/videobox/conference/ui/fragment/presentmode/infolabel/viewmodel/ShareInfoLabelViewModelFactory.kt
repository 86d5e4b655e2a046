/*
 * Builds a ShareInfoLabelViewModel by chaining its collaborators: a data source bound to the given
 * activity, a repository that wraps that data source, and a use case that wraps the repository.
 * Each link is created lazily on first use and then kept for the life of this factory, so repeated
 * create calls share one use case.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import us.zoom.proguard.ShareInfoLabelRepository

/**
 * @see ShareInfoLabelViewModel
 */
class ShareInfoLabelViewModelFactory(
    fragmentActivity: FragmentActivity
) : ViewModelProvider.Factory {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access to this chain must not race
     * across threads.
     */
    private val shareInfoLabelDataSource: ShareInfoLabelDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelDataSource(fragmentActivity)
    }

    private val shareInfoLabelRepository: ShareInfoLabelRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelRepository(shareInfoLabelDataSource)
    }

    private val shareInfoLabelUseCase: ShareInfoLabelUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelUseCase(shareInfoLabelRepository)
    }

    /**
     * Ignores modelClass and always builds a ShareInfoLabelViewModel from the shared use case.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ShareInfoLabelViewModel(
            shareInfoLabelUseCase = shareInfoLabelUseCase
        ) as T
    }
}
