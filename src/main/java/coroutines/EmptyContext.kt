/*
 * Acts as the context that holds no elements: get finds nothing, fold returns the initial value,
 * minusKey returns itself and plus returns the other context, so it is the identity for plus. It
 * is serializable, and readResolve maps a deserialized copy back to the single object.
 */
package coroutines

import kotlin.coroutines.CoroutineContext as Context
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import java.io.Serializable

public object EmptyContext : Context, Serializable {

    override public fun <E : ContextElement> get(key: ContextKey<E>): Nothing? {
        return null;
    }

    override public fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R {
        return initial;
    }

    override public fun plus(context: Context): Context {
        return context;
    }

    override public fun minusKey(key: ContextKey<*>): Context {
        return this;
    }

    /**
     * A fixed hash of 0 keeps every use of the single object consistent.
     */
    public override fun hashCode(): Int {
        return 0;
    }

    override public fun toString(): String {
        return "EmptyCoroutineContext";
    }

    private fun readResolve(): Any {
        return EmptyContext;
    }
}
