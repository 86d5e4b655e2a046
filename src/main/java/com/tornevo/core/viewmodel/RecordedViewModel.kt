package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for recorded classes, a page at a time. */
class RecordedViewModel : ViewModel() {
    /** The recorded classes from start on. */
    fun getRecentClasses(view: PageListener, start: Int) {
        // start goes as a string, and the second argument is always empty.
        ApiClient.getInstance().channelApi.getRecordedUpcomingCourseClasses(start.toString(), "").enqueue(PageAnswer(view) { it.data })
    }
}
