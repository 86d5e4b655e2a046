/*
 * Provides one shared function object that narrows a coroutine context element to
 * ThreadContextElement, returning null instead of throwing for any other element type.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlin.jvm.internal.Lambda

class ElementCaster(arity: Int) : Lambda<ThreadContextElement<*>?>(arity), (CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(element: CoroutineContext.Element): ThreadContextElement<*>? {
        return element as? ThreadContextElement<*>
    }

    companion object {
        @JvmField
        val INSTANCE = ElementCaster(1)
    }
}
