package cache

/** A cache hit: the entry and where it came from (0 for the memory store). */
class CacheResult(@JvmField val entry: CacheEntry, @JvmField val source: Int)
