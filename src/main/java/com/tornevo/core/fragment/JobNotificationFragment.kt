package com.tornevo.core.fragment

import com.tornevo.core.model.JobNotificationResponse
import com.tornevo.core.viewmodel.JobViewModel

/** Job notifications of a category (0: all of them), a page at a time. */
class JobNotificationFragment : PagingFragment(10) {
    @JvmField var category = 0
    val jobViewModel = JobViewModel()

    override fun firstPage(): Boolean {
        // Category 0 asks for every notification. Paging starts at page 0.
        jobViewModel.getJobNotification(category, 0, this)
        return true
    }

    override fun rowText(item: Any): String = (item as JobNotificationResponse.Job).title
}
