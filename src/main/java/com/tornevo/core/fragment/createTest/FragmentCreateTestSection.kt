package com.tornevo.core.fragment.createTest

import com.tornevo.core.fragment.PagingFragment
import com.tornevo.core.viewmodel.CreateTestViewModel

/** The sections of a test being created, ten a page. */
class FragmentCreateTestSection : PagingFragment(0) {
    /**
     * Paging state starts at page 0 and not on the last page for every new instance.
     */
    @JvmField var isLastPage = false
    @JvmField var page = 0
    @JvmField var testId = 0
    val createTestViewModel = CreateTestViewModel()
}
