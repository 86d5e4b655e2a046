package pools

import androidx.core.util.Pools

/** A pool of at most maxSize idle objects. */
class BasicPool(maxSize: Int) {
    private val pool = Pools.SimplePool<Any>(maxSize)

    fun acquire(): Any? = pool.acquire()

    /**
     * Null gives false, and so does a full pool; releasing one object twice throws.
     */
    fun release(obj: Any?): Boolean = obj != null && pool.release(obj)
}
