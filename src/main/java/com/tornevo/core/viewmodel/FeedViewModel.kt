package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for feed posts, a page at a time. */
class FeedViewModel : ViewModel() {
    /** The posts of the category (-1: all) from start on, with the feed's filter. */
    fun getFeed(categoryId: String, view: PageListener, allCategories: Boolean, start: Int, filter: String) {
        // All three values go as strings in one map, so start 20 is sent as "20".
        val params = hashMapOf("category_id" to categoryId, "start" to start.toString(), "filter" to filter)
        // Rows come from the body's data; a failed request or an error answer gives the view an
        // empty page.
        ApiClient.getInstance().channelApi.getPosts(params).enqueue(PageAnswer(view) { it.data })
    }
}
