/*
 * Groups three two-argument operations, selected by type. Type 0 folds context elements into a
 * comma-separated string, type 1 merges one element into a context so that its key replaces any
 * older entry, and any other type compares two leaderboard models through an external comparator.
 * The arguments are cast without checks, so each type needs its own argument types.
 */
package coroutines

import com.tornevo.core.model.PollLeaderboardModel
import com.tornevo.core.viewmodel.`FirebaseViewModel$getLeaderBoardList$1`
import kotlin.coroutines.ContinuationInterceptor as Interceptor
import kotlin.coroutines.ContinuationInterceptor.Key as InterceptorKey
import kotlin.coroutines.CoroutineContext as Context
import kotlin.coroutines.CoroutineContext.Element as ContextElement

class CombineOperation(@JvmField val type: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (type) {
            0 -> {
                val acc = o as String;
                val element = o1 as ContextElement
                // Starting from an empty string, folding A then B gives "A" and then "A, B".
                return if ((acc.length == 0)) element.toString() else "$acc, $element";
            }
            1 -> {
                val acc = o as Context;
                val element = o1 as ContextElement
                // Removing the element's key first means the new element replaces any older
                // element with the same key.
                val minusKey: Context = acc.minusKey(element.key);
                // When nothing else remains, the element alone is the whole context.
                if (minusKey == EmptyContext) {
                    return element;
                }
                // Keep the interceptor outermost in the combined context
                val interceptor: Interceptor? = minusKey.get(InterceptorKey);
                return if (interceptor == null) {
                    CombinedContext(element, minusKey);
                } else {
                    val left: Context = minusKey.minusKey(InterceptorKey);
                    if ((left == EmptyContext)) {
                        // With only an interceptor left, the result is (interceptor, element), so
                        // a lookup walking from the right meets the new element before the
                        // interceptor.
                        CombinedContext(interceptor, element);
                    } else {
                        CombinedContext(interceptor, CombinedContext(element, left));
                    }
                }
            }
            else -> {

                val first = o as PollLeaderboardModel
                val second = o1 as PollLeaderboardModel

                // Passes both models to the external comparator and returns its result unchanged.
                return `FirebaseViewModel$getLeaderBoardList$1`.getLeaderBoardListComparator(first, second)
            }
        }
    }
}
