package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.NavigationLiveClassViewModel

/** The live classes, a page at a time. */
class NavigationLiveClassFragment : PagingFragment(9) {
    val navigationLiveClassViewModel = NavigationLiveClassViewModel()
}
