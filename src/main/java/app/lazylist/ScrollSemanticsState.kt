package app.lazylist

import androidx.compose.ui.semantics.CollectionInfo

/**
 * The scroll state of a lazy list as its semantics read it: the viewport's length and its content
 * padding, the scroll offset and how far it can go, the list's shape, and a scroll to an item.
 */
interface ScrollSemanticsState {
    fun viewportSize(): Int

    fun contentPadding(): Int

    fun scrollOffset(): Float

    fun maxScrollOffset(): Float

    fun collectionInfo(): CollectionInfo

    /**
     * This is a suspend call, so it has to be called from a coroutine.
     */
    suspend fun scrollToItem(index: Int)
}
