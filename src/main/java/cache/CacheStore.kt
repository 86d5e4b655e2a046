package cache

import android.content.Context

/** Cached entries by key; callers lock on the store itself. */
class CacheStore() {
    /** A store for the app's downloads (ListBinding2's download kind shares one). */
    constructor(context: Context) : this()

    /**
     * A plain HashMap: a null key is allowed, and a miss returns null.
     */
    private val entries = HashMap<Any?, CacheEntry>()

    fun get(key: Any?): CacheEntry? = entries[key]
}
