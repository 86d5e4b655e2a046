/*
 * Exposes a snapshot state list of pinned items through the read-only List interface, forwarding
 * every query to items, so reads are observed like any snapshot state read. List has no writers,
 * so changes go through items directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lazylist

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.PinnedItem as ListItem
import androidx.compose.runtime.snapshots.StateListIterator as IndexedListIterator
import androidx.compose.runtime.snapshots.SnapshotStateList as SnapshotList

class ReadOnlyList : List<ListItem> {
    val items = SnapshotList<ListItem>()

    override val size get() = items.size


    override fun get(index: Int): ListItem = items[index]

    override fun listIterator(): ListIterator<ListItem> {
        return items.listIterator()
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<ListItem> {
        return items.subList(fromIndex, toIndex)
    }

    override fun contains(element: ListItem) = items.contains(element)

    override fun containsAll(elements: Collection<ListItem>) = items.containsAll(elements)

    override fun indexOf(element: ListItem) = items.indexOf(element)

    override fun isEmpty() = items.isEmpty()

    override fun iterator(): Iterator<ListItem> = items.listIterator()

    override fun lastIndexOf(element: ListItem) = items.lastIndexOf(element)

    /**
     * Starts iteration at index with the snapshot list's own iterator class; iterator() and
     * listIterator() start at 0.
     */
    override fun listIterator(index: Int): ListIterator<ListItem> = IndexedListIterator(items, index)
}
