package com.tornevo.core.fragment

import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.viewmodel.RecordedViewModel

/** Recorded classes, a page at a time. */
class RecordedFragment : PagingFragment(17) {
    val viewModel = RecordedViewModel()

    override fun firstPage(): Boolean {
        // Offset 0 asks for the first page.
        viewModel.getRecentClasses(this, 0)
        return true
    }

    /**
     * A row with no title shows empty text.
     */
    override fun rowText(item: Any): String = (item as AllRecordModel).title.orEmpty()
}
