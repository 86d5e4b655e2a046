package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement as ContextElement
import kotlin.jvm.internal.Lambda

/**
 * Returns the element only when it is a ContextElement. Any other element maps to null instead of
 * throwing.
 */
class ElementCaster(arity: Int) : Lambda<ContextElement<*>?>(arity), (CoroutineContext.Element) -> ContextElement<*>? {
    override fun invoke(element: CoroutineContext.Element): ContextElement<*>? {
        return element as? ContextElement<*>
    }

    companion object {
        @JvmField
        val INSTANCE = ElementCaster(1)
    }
}
