package com.tornevo.core.fragment

import com.tornevo.core.adapter.PagingAdapter

// The posted steps of the screens that page through a list they already hold: kind 0 shows the
// loading row (ProductFragment's adds it first), kind 1 (PendingFeedFragment's kind 5) replaces it with
// the next page.

private fun pageStep(showsLoadingRow: Boolean, addsLoadingRow: Boolean, adapter: PagingAdapter, all: List<*>, loaded: () -> Unit) {
    // Shows the loading row at the end. Only ProductFragment's step adds the null itself; the
    // other screens add it before posting.
    if (showsLoadingRow) {
        if (addsLoadingRow) adapter.items.add(null)
        // For example, 10 rows plus the null row notifies an insert at index 10.
        adapter.notifyItemInserted(adapter.items.size - 1)
    } else {
        // Replaces the loading row with the next page from the whole list. Clearing isLoading
        // afterwards lets the next scroll ask for more.
        adapter.showNextPage(all)
        loaded()
    }
}

/** CoursesFragment's paging steps. */
class LoadMoreRunnable(private val fragment: CoursesFragment, private val kind: Int) : Runnable {
    override fun run() = pageStep(kind == 0, false, fragment.adapter, fragment.courseList) { fragment.isLoading = false }
}

/** ProductFragment's paging steps. */
class ScrollRunnable(private val fragment: ProductFragment, private val kind: Int) : Runnable {
    override fun run() = pageStep(kind == 0, true, fragment.adapter, fragment.itemList) { fragment.isLoading = false }
}

/** TestFragment's paging steps. */
class DelayedLoadRunnable(private val fragment: TestFragment, private val kind: Int) : Runnable {
    override fun run() = pageStep(kind == 0, false, fragment.adapter, fragment.testList) { fragment.isLoading = false }
}

/** PendingFeedFragment's paging step (kind 5). */
class DelayedRunnable(private val fragment: PendingFeedFragment, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 5 does nothing.
        if (kind == 5) pageStep(false, false, fragment.adapter, fragment.feedList) { fragment.isLoading = false }
    }
}
