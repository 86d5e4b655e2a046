/*
 * Helpers over kotlinx coroutines: reading a finished Deferred, and launching a raw suspend lambda
 * in a scope.
 */
package jobs

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A deferred value, read once it is complete. */
class DeferredValue(private val deferred: Deferred<Any?>) {
    /**
     * getCompleted throws if the deferred is not complete yet, and rethrows its exception if it
     * failed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun completedValue(): Any? = deferred.getCompleted()
}

object Launcher {
    /**
     * Starts [block], a suspend lambda taking the scope and its continuation, in a new coroutine of
     * [scope] (with [context] added when given).
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) {
            // The lambda gets the new coroutine's scope and continuation. It returns either its
            // result or the suspension marker, and this call passes that on.
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
        }
}
