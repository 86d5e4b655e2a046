package com.tornevo.core.fragment


/** A store's products, shown ten at a time from the list loaded. */
class ProductFragment : PagingFragment(4) {
    /**
     * There is no firstPage override, so nothing is asked for when the view is created.
     */
    val itemList = ArrayList<Any?>()
}
