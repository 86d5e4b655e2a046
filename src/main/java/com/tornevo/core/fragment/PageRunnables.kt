package com.tornevo.core.fragment

// The posted steps of the screens that page through a list they already hold: kind 0 shows the
// loading row just added, kind 1 (and PendingFeedFragment's kind 5) replaces it with the next page.

/** CoursesFragment's paging steps. */
class LoadMoreRunnable(private val fragment: CoursesFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            fragment.adapter.notifyItemInserted(fragment.adapter.items.size - 1)
        } else {
            fragment.adapter.showNextPage(fragment.courseList)
            fragment.isLoading = false
        }
    }
}

/** ProductFragment's paging steps (its kind 0 adds the loading row itself). */
class ScrollRunnable(private val fragment: ProductFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            fragment.adapter.items.add(null)
            fragment.adapter.notifyItemInserted(fragment.adapter.items.size - 1)
        } else {
            fragment.adapter.showNextPage(fragment.itemList)
            fragment.isLoading = false
        }
    }
}

/** TestFragment's paging steps. */
class DelayedLoadRunnable(private val fragment: TestFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            fragment.adapter.notifyItemInserted(fragment.adapter.items.size - 1)
        } else {
            fragment.adapter.showNextPage(fragment.testList)
            fragment.isLoading = false
        }
    }
}

/** PendingFeedFragment's paging step (kind 5): the next page replaces the loading row. */
class DelayedRunnable(private val fragment: PendingFeedFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) {
            fragment.adapter.showNextPage(fragment.feedList)
            fragment.isLoading = false
        }
    }
}
