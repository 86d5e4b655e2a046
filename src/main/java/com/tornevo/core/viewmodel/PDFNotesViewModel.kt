package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for a folder's PDF notes, a page at a time. */
class PDFNotesViewModel : ViewModel() {
    /** The folder's notes from start on. */
    fun getPDFNotesDynamicList(view: PageListener, folderId: String, start: Int) {
        // Both values go as strings, so start 40 is sent as "40".
        val params = hashMapOf("folder_id" to folderId, "start" to start.toString())
        ApiClient.getInstance().channelApi.getPdfSection(params).enqueue(PageAnswer(view) { it.data })
    }
}
