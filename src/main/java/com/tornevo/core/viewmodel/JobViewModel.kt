package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for job notifications, a page at a time. */
class JobViewModel : ViewModel() {
    /** The job notifications of the category from start on. */
    fun getJobNotification(category: Int, start: Int, view: PageListener) {
        // The arguments go as start and then category, the reverse of this method's order.
        ApiClient.getInstance().channelApi.getJobNotifications(start, category).enqueue(PageAnswer(view) { it.data })
    }
}
