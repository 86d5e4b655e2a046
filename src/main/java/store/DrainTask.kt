package store

import app.dispatch2.DialogBinding
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

/**
 * The drain loop of the message actor (variant 12 of DialogBinding): launched by the send that finds
 * no message pending, it hands each queued message to the consumer, one at a time, until the count
 * of messages sent but not yet drained is back to zero. [completion] is the continuation a compiled
 * coroutine body receives; a launched task gets none.
 */
class DrainTask(private val actor: DialogBinding, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = actor.extra as AtomicInteger
        // Launched only by the send that raised the count from zero, so the count is positive
        // here.
        check(pending.get() > 0)
        // One message is delivered before each decrement; a send that arrives before the count
        // reaches zero is drained by this same loop.
        do {
            // Stops as soon as the actor's scope is cancelled; messages still queued stay undelivered.
            (actor.source as CoroutineScope).ensureActive()
            (actor.store as MessageConsumer).invoke((actor.payload as Channel<StoreMessage>).receive())
        } while (pending.decrementAndGet() != 0)
    }
}
