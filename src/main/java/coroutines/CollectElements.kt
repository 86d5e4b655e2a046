/*
 * Serves as a fold operation that copies each context element into the shared array at the shared
 * counter and then advances the counter; the accumulator must be Unit.
 */
package coroutines

import kotlin.coroutines.CoroutineContext as Context
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.jvm.internal.Ref

class CollectElements(
    @JvmField val array: Array<Context>,
    @JvmField val index: Ref.IntRef
) : (Any?, Any?) -> Any? {
    override operator fun invoke(o: Any?, o1: Any?): Any? {
        val unused = o as Unit
        val element = o1 as ContextElement
        // The post-increment stores at the current index, so three elements fill slots 0, 1 and 2
        // and leave the counter at 3; the array must have room for every element folded.
        val i: Int = index.element++
        array[i] = element;
        return Unit
    }
}
