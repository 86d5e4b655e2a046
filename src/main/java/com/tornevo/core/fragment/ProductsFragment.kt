package com.tornevo.core.fragment

import com.tornevo.core.viewmodel.StoreViewModel

/** The store's products of a category. */
class ProductsFragment : PagingFragment(18) {
    /**
     * There is no firstPage override, so nothing is asked for when the view is created.
     */
    val storeViewModel = StoreViewModel()
}
