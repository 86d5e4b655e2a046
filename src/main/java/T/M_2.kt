package T

import kotlin.coroutines.Continuation

/**
 * A latch that coroutines wait on while it is closed (Compose keeps its own latch's fields private):
 * a whether it is open, b the lock, c the waiting continuations, d the spare list swapped in when
 * they are resumed.
 */
class M_2 {
    /**
     * Starts open, so waiters pass until it is closed.
     */
    @JvmField var a = true
    @JvmField val b = Any()
    @JvmField var c = mutableListOf<Continuation<Unit>>()
    @JvmField var d = mutableListOf<Continuation<Unit>>()

    /**
     * Read under the lock, so it sees the latest value a locked writer set.
     */
    fun g(): Boolean = synchronized(b) { a }
}
