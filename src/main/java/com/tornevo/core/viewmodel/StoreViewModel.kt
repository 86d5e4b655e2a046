package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for the store's products. */
class StoreViewModel : ViewModel() {
    /** The products from start on. */
    fun fetchProducts(view: PageListener, start: Int, search: Boolean) {
        // Rows come from the body's data; a failed request gives the screen an empty page.
        ApiClient.getInstance().channelApi.getProductList(start).enqueue(PageAnswer(view) { it.data })
    }
}
