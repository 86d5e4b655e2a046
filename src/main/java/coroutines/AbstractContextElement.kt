package coroutines

import functions.BinaryFunction
import util.StdlibUtils

/**
 * A single element acts as a context holding only itself; fold applies the operation once, to
 * initial and this element.
 */
public abstract class AbstractContextElement(override public val key: ContextKey) : ContextElement {

    override public fun <R> fold(initial: R, operation: BinaryFunction): R {
        return operation.invoke(initial, this) as R;
    }

    override public fun <E : ContextElement> get(key: ContextKey): E? {
        return StdlibUtils.getElement(this, key) as E?;
    }

    override public fun minusKey(key: ContextKey): Context {
        return StdlibUtils.minusKey(this, key);
    }

    override public fun plus(context: Context): Context {
        return StdlibUtils.plus(this, context);
    }
}
