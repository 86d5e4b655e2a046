package windowlayout

import layoutinfo.WindowLayoutConsumer
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass

/**
 * The window library's listener, implemented by a proxy: each value of the expected type that its
 * accept() gets goes to the consumer.
 */
class WindowLayoutHandler(private val type: KClass<*>, private val consumer: WindowLayoutConsumer) :
    InvocationHandler {
    /**
     * Only the listener's one-argument accept and the Object methods are answered; any other call
     * throws.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
        method.name == "accept" && args?.size == 1 -> {
            // A value of another type is dropped without notice, and accept still returns Unit.
            if (type.isInstance(args[0])) consumer.accept(args[0])
            Unit
        }
        // Identity equality, so only this very proxy matches when the listener is removed.
        method.name == "equals" && args?.size == 1 -> proxy === args[0]
        method.name == "hashCode" && args == null -> consumer.hashCode()
        method.name == "toString" && args == null -> consumer.toString()
        else -> throw UnsupportedOperationException("Unexpected method call object:$proxy, method: $method")
    }
}
