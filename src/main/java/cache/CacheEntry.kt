package cache

/** One cached value. */
class CacheEntry(@JvmField val value: Any?)
