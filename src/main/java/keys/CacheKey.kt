package keys

/** Names one entry of a cache. */
interface CacheKey
