/*
 * Provides two shared two-argument function objects for folding over coroutine context elements.
 * PLUS adds each element to the accumulated context, and CHECK casts the element and returns the
 * accumulated Boolean unchanged.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ContextOperators(arity: Int, val kind: Int) : Lambda<Any>(arity), Function2<Any, Any, Any> {
    override operator fun invoke(acc: Any, element: Any): Any {
        // Any kind other than 0 or 1 behaves the same as kind 0, so the result is a plus.
        when (kind) {
            0 -> return (acc as CoroutineContext).plus(element as CoroutineContext.Element)
            1 -> {
                // Passes the accumulated flag through unchanged
                val result = acc as Boolean
                element as CoroutineContext.Element
                return result
            }
            else -> return (acc as CoroutineContext).plus(element as CoroutineContext.Element)
        }
    }

    companion object {
        @JvmField
        val PLUS = ContextOperators(2, 0)

        @JvmField
        val CHECK = ContextOperators(2, 1)
    }
}
