/*
 * Coroutine body that scrolls the measurer's list to a fixed index when it is launched.
 */
package app.lazylist

import kotlinx.coroutines.CoroutineScope

class ScrollToItemSuspend(val lazy: LazyScrollState, val index: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lazy.measurer.scrollToItem(index)
    }
}
