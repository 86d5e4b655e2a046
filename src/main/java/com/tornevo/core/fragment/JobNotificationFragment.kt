package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.JobViewModel

/** Job notifications of a category, a page at a time. */
class JobNotificationFragment : PagingFragment(10) {
    @JvmField var category = 0
    val jobViewModel = JobViewModel()
}
