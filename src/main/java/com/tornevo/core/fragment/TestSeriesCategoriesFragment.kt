package com.tornevo.core.fragment

import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/**
 * The test-series categories screen whose search bar UiCallback handles; the tree holds none of its
 * own code and no screen opens it, so its category load does nothing here.
 */
class TestSeriesCategoriesFragment : Fragment() {
    var searchRequest: Job? = null
    private var searchQuery: String? = null
    val testSeriesViewModel = CategoriesViewModel()

    fun setSearchQuery(query: String) {
        searchQuery = query
    }

    class CategoriesViewModel {
        fun getTestSeriesCategories(fragment: TestSeriesCategoriesFragment) {}
    }
}
