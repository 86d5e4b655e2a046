package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for test series, a page at a time. */
class TestSeriesViewModel : ViewModel() {
    /** The test series from start on. */
    fun fetchAllTestSeries(view: PageListener, start: Int, filter: String) {
        // Rows come from the body's data; a failed request gives the screen an empty page.
        ApiClient.getInstance().channelApi.getTestSeriesFree(start).enqueue(PageAnswer(view) { it.data })
    }
}
