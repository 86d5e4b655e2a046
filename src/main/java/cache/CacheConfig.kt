package cache

/** What a cache owner looks up: the key of its entry. */
class CacheConfig(@JvmField val key: Any?)
