package com.tornevo.core.fragment


/** Posts awaiting review, shown ten at a time from the list loaded. */
class PendingFeedFragment : PagingFragment(19) {
    /**
     * There is no firstPage override, so nothing is asked for when the view is created.
     */
    val feedList = ArrayList<Any?>()
}
