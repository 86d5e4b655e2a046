package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.belrozo.videobox.conference.ui.fragment.selector.datasource.ShareViewerSelectorDatasource

/** The share source selected for the viewer, from its data source. */
class ShareViewerSelectorRepository(private val datasource: ShareViewerSelectorDatasource) {
    /**
     * Binds the data source to the activity that owns the viewer.
     */
    fun attachOwner(owner: FragmentActivity) = datasource.attachActivity(owner)

    fun getSelectedNormalShareSourceInfo(): ShareSource.NormalShareSource? = datasource.getSelectedNormalShareSourceInfo()
}

/** A user's share is shown in present mode; a whiteboard, another share or none in the standard viewer. */
class ShareViewerSelectorUseCase(private val repository: ShareViewerSelectorRepository) {
    fun attachOwner(owner: FragmentActivity) = repository.attachOwner(owner)

    /**
     * Read anew on each call; the selection is not cached here.
     */
    fun getShareType(): ShareType =
        if (repository.getSelectedNormalShareSourceInfo() != null) ShareType.PresentMode else ShareType.Standard
}

/** The viewer's share type, worked out again on each refresh. */
class ShareViewerSelectorViewModel(private val useCase: ShareViewerSelectorUseCase) : ViewModel() {
    /**
     * Null until the first refreshViewerState call; collectors see no type before then.
     */
    private val shareType = MutableStateFlow<ShareType?>(null)
    val shareTypeFlow: StateFlow<ShareType?> = shareType.asStateFlow()

    fun attachOwner(owner: FragmentActivity) = useCase.attachOwner(owner)

    fun refreshViewerState() {
        // A StateFlow skips equal values, so a refresh to the same type does not emit again.
        shareType.value = useCase.getShareType()
    }
}
