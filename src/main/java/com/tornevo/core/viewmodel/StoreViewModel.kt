package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for the store's products. */
class StoreViewModel : ViewModel() {
    /** The products by category (the backend answers them all; start is where the list stands). */
    fun fetchProducts(view: PageListener, start: Int, search: Boolean) {
        ApiClient.getInstance().channelApi.getCategorizedBooks().enqueue(PageAnswer(view))
    }
}
