package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.TestSeriesViewModel

/** The test series, a page at a time; the search text filters them. */
class TestSeriesListFragment : PagingFragment(3) {
    @JvmField var filter = ""
    val testSeriesViewModel = TestSeriesViewModel()
}
