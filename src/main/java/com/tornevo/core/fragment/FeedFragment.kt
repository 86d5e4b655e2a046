package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.FeedViewModel

/** The feed's posts, a page at a time. */
class FeedFragment : PagingFragment(6) {
    @JvmField var categoryId = ""
    @JvmField var feedFilter = ""
    val feedViewModel = FeedViewModel()
}
