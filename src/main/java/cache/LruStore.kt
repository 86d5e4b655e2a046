package cache

/** Values by key, at most [maxSize]; putting one more drops the least recently used. */
class LruStore(private val maxSize: Int) {
    /**
     * Access order: each get or put moves the key last, so first() is the least recently used.
     */
    private val map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)

    fun put(key: Any?, value: Any?): Any? {
        val previous = map.put(key, value)
        if (map.size > maxSize) {
            // With maxSize 0, every entry is dropped as soon as it is put.
            map.remove(map.keys.first())
        }
        return previous
    }

    fun remove(key: Any?): Any? = map.remove(key)
}
