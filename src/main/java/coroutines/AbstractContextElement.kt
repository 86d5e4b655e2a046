/*
 * Base for a coroutine context element identified by the key given to its constructor. It adds no
 * behaviour of its own: fold applies the operation once, to this element, and get, minusKey and
 * plus defer to the Element interface defaults.
 */
package coroutines

import kotlin.coroutines.CoroutineContext as Context
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey

public abstract class AbstractContextElement(override public val key: ContextKey<*>) : ContextElement {

    override public fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
        return operation.invoke(initial, this) as R;
    }

    override public fun <E : ContextElement> get(key: ContextKey<E>): E? {
        return super.get(key) as E?;
    }

    override public fun minusKey(key: ContextKey<*>): Context {
        return super.minusKey(key);
    }

    override public fun plus(context: Context): Context {
        return super.plus(context);
    }
}
