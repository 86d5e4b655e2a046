package com.tornevo.core.fragment

import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel

/** The live classes, a page at a time: the rows are the classes the view model keeps. */
class NavigationLiveClassFragment : PagingFragment(9) {
    val navigationLiveClassViewModel = NavigationLiveClassViewModel()
    /**
     * The adapter is built from the view model's own list of classes.
     */
    override val adapter = PagingAdapter(navigationLiveClassViewModel.liveClassesList)

    override fun firstPage(): Boolean {
        // Paging starts at page 0.
        navigationLiveClassViewModel.fetchNavigationLiveClasses(this, 0)
        return true
    }

    /**
     * A class with no title shows as an empty row.
     */
    override fun rowText(item: Any): String = (item as AllRecordModel).title.orEmpty()
}
