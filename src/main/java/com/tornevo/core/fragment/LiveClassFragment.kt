package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.NavigationLiveClassViewModel

/** A course's live classes, a page at a time. */
class LiveClassFragment : PagingFragment(12) {
    val navigationLiveClassViewModel = NavigationLiveClassViewModel()
    /**
     * This fragment itself is the listener for the view model's pages.
     */
    val liveClassListener: PageListener get() = this
}
