package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.NavigationLiveClassViewModel

/** The dance classes of a category, a page at a time. */
class DanceClassFragment : PagingFragment(5) {
    @JvmField var category = ""
    val navigationLiveClassViewModel = NavigationLiveClassViewModel()
    /**
     * This fragment itself is the listener for the view model's pages.
     */
    val liveClassListener: PageListener get() = this
}
