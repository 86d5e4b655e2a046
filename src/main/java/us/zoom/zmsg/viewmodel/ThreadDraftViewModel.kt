package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.ObjectUtils
import us.zoom.proguard.PostableLiveData

internal class ThreadDraftViewModel(
    private val draftsRepository: DraftsRepository
) : ViewModel() {

    val draftText = PostableLiveData<String>()

    /**
     * Posts the text of the latest non-empty draft of the session to [draftText],
     * unless an empty draft is newer than it.
     *
     * @param sessionId the session whose drafts are loaded
     */
    fun loadLastDraft(sessionId: String) = viewModelScope.launch {
        // Nothing is posted when drafts are disabled, so draftText keeps its previous value.
        if(!draftsRepository.isEnabled()) return@launch

        val drafts = draftsRepository.getDrafts(sessionId) ?: return@launch
        if(drafts.isEmpty()) return@launch

        // Latest draft with empty text
        val channelDraft = drafts.fold(null as DraftItem?) { draft, it ->
            if(ObjectUtils.isEmptyOrNull(it.content())) {
                // A draft replaces the current pick only when it is strictly newer; with equal
                // update times the earlier one in the list wins.
                if(draft.isSuitedTo(it)) it else draft
            } else draft
        }
        // Latest draft with text
        val rootDraft = drafts.fold(null as DraftItem?) { draft, it ->
            if(ObjectUtils.isEmptyOrNull(it.content())) draft
            else if(draft == null || draft.isSuitedTo(it)) it else draft
        }

        // If either kind is missing there is nothing to compare, so the text draft, if any, is
        // posted.
        if(channelDraft == null || rootDraft == null) {
            //do nothing
        } else if(channelDraft.updateTime() > rootDraft.updateTime()) {
            return@launch
        }

        // Uses postValue so it is safe from the coroutine's thread; a null content posts nothing.
        rootDraft?.content()?.let { draftText.postValue(it) }
    }

    /**
     * A null receiver always counts as replaceable, which seeds the folds with the first matching
     * draft.
     */
    private fun DraftItem?.isSuitedTo(other: DraftItem?) =
        this == null || (other != null && this.updateTime() < other.updateTime())
}
