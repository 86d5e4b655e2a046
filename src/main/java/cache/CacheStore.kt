package cache

/** Cached entries by key; callers lock on the store itself. */
class CacheStore {
    private val entries = HashMap<Any?, CacheEntry>()

    fun get(key: Any?): CacheEntry? = entries[key]
}
