package stores

import cache.LruStore

/** Loaded typefaces by request; [store] is changed only while holding [lock]. */
class TypefaceCache {
    /**
     * Guards store: every change to store must synchronize on this object.
     */
    val lock = Any()
    val store = LruStore(16)
}

/** A queue of update messages drained one at a time; [channel] is its channels.BufferedChannel. */
interface UpdateQueue {
    val channel: Any?
}
