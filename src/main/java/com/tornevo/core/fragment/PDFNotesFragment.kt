package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.PDFNotesViewModel

/** A folder's PDF notes, a page at a time. */
class PDFNotesFragment : PagingFragment(14) {
    @JvmField var folderId = ""
    val pdfNotesViewModel = PDFNotesViewModel()
}
