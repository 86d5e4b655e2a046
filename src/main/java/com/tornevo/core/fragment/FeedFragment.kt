package com.tornevo.core.fragment

import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FeedViewModel

/** The feed's posts (of a category; none: all of them), a page at a time. */
class FeedFragment : PagingFragment(6) {
    @JvmField var categoryId = ""
    @JvmField var feedFilter = ""
    val feedViewModel = FeedViewModel()

    override fun firstPage(): Boolean {
        // With no category, "-1" is sent with the all-flag set. The first page is 0.
        feedViewModel.getFeed(if (AppUtils.isEmpty(categoryId)) "-1" else categoryId, this, AppUtils.isEmpty(categoryId), 0, feedFilter)
        return true
    }

    override fun rowText(item: Any): String = (item as FeedDataModel).title
}
