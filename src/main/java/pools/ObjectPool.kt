package pools

/** Hands out objects for reuse and takes them back. */
interface ObjectPool {
    /**
     * Nullable result; release reports through its Boolean whether the object was kept.
     */
    fun acquire(): Any?

    fun release(obj: Any?): Boolean
}
