package com.tornevo.core.viewmodel

import androidx.lifecycle.ViewModel
import api.ApiClient
import com.tornevo.core.fragment.PageListener

/** Asks the backend for live classes, a page at a time; keeps the classes shown. */
class NavigationLiveClassViewModel : ViewModel() {
    /**
     * This list lives as long as the view model, so the classes shown outlast a screen rotation.
     */
    val liveClassesList = ArrayList<Any?>()
    /**
     * There is one list per category, made on first ask. Every caller gets, and fills, that same
     * list.
     */
    private val danceClasses = HashMap<String, MutableList<Any?>>()

    /** The live classes from start on. */
    fun fetchNavigationLiveClasses(listener: PageListener?, start: Int) {
        // A null listener still sends the request, and the answer is then dropped.
        ApiClient.getInstance().channelApi.getLiveClasses(start).enqueue(PageAnswer(listener) { it.data })
    }

    /** The dance classes shown for the category. */
    fun getDanceClassesList(category: String): MutableList<Any?> = danceClasses.getOrPut(category) { ArrayList() }
}
