package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.RecordedViewModel

/** Recorded classes, a page at a time. */
class RecordedFragment : PagingFragment(17) {
    val viewModel = RecordedViewModel()
}
