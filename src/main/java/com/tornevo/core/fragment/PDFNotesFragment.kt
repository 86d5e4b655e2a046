package com.tornevo.core.fragment

import com.tornevo.core.model.StudyModel
import com.tornevo.core.viewmodel.PDFNotesViewModel

/** A folder's PDF notes (none: the top level), a page at a time. */
class PDFNotesFragment : PagingFragment(14) {
    @JvmField var folderId = ""
    val pdfNotesViewModel = PDFNotesViewModel()

    override fun firstPage(): Boolean {
        // An empty folderId asks for the top level. Paging starts at page 0.
        pdfNotesViewModel.getPDFNotesDynamicList(this, folderId, 0)
        return true
    }

    override fun rowText(item: Any): String = (item as StudyModel).title
}
