/*
 * Backs two semantics callbacks of LazyScrollState, chosen by kind. Kind 0 maps an item key to its
 * index by linear search and returns -1 when no item matches. Other kinds check an index and
 * launch a scroll to it, then return true.
 */
package app.lazylist

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class IndexLookupFunction(val lazy: LazyScrollState, val kind: Int):
    Lambda<Any>(1), Function1<Any?, Any>{
    override fun invoke(key: Any?): Any = when (kind) {
        0 -> {
            val t = lazy.itemsProvider.invoke() as ItemProvider
            val size = t.getItemCount()
            (0 until size).firstOrNull {
                t.getKey(it) == key
            } ?: -1
        }

        else -> {
            val index = (key as Number).toInt()
            val t = lazy.itemsProvider.invoke() as ItemProvider
            // Throws IllegalArgumentException for an index outside 0 until the item count; for
            // example, index 5 with 5 items fails.
            require(index in 0 until t.getItemCount()) {
                "Can't scroll to index $index, it is out of bounds [0, ${t.getItemCount()})"
            }
            lazy.coroutineScope.launch(block = ScrollToItemSuspend(lazy, index))
            true
        }
    }
}
