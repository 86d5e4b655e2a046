package com.tornevo.core.fragment

import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.viewmodel.StoreViewModel

/** The store's products. */
class StoreFragment : PagingFragment(15) {
    val productAdapter: PagingAdapter? get() = adapter
    val storeViewModel = StoreViewModel()
}
