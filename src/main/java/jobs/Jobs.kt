package jobs

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** A suspended caller that can be cancelled while it waits. */
typealias CancellableWaiter = CancellableContinuation<Unit>

/** A deferred value, read once it is complete. */
class DeferredValue(private val deferred: Deferred<Any?>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun completedValue(): Any? = deferred.getCompleted()
}
