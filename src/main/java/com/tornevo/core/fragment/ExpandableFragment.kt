package com.tornevo.core.fragment


/** A list of expandable rows that shows more when scrolled to its end. */
class ExpandableFragment : PagingFragment(13) {
    /** The next rows are asked for: the loading row shows until they come. */
    fun loadMoreData() {
        isLoading = true
        // The null item is the loading row. Its position is the last index, notified next.
        adapter.items.add(null)
        adapter.notifyItemInserted(adapter.items.size - 1)
    }
}
