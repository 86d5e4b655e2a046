package com.tornevo.core.fragment

import com.tornevo.core.adapter.PagingAdapter
import com.tornevo.core.model.ProductResponse
import com.tornevo.core.viewmodel.StoreViewModel

/** The store's products, a page at a time. */
class StoreFragment : PagingFragment(15) {
    /**
     * This is the base's adapter, exposed under a nullable type.
     */
    val productAdapter: PagingAdapter? get() = adapter
    val storeViewModel = StoreViewModel()

    override fun firstPage(): Boolean {
        // Offset 0 asks for the first page.
        storeViewModel.fetchProducts(this, 0, false)
        return true
    }

    override fun rowText(item: Any): String = (item as ProductResponse.Product).title
}
