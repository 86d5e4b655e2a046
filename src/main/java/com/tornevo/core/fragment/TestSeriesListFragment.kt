package com.tornevo.core.fragment

import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

/** The free test series, a page at a time; the search text filters them. */
class TestSeriesListFragment : PagingFragment(3) {
    @JvmField var filter = ""
    val testSeriesViewModel = TestSeriesViewModel()

    override fun firstPage(): Boolean {
        // The first page is always page 0, narrowed by the current filter.
        testSeriesViewModel.fetchAllTestSeries(this, 0, filter)
        return true
    }

    override fun rowText(item: Any): String = (item as TestSeriesModel).title
}
