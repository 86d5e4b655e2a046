package g4

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.Resource
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * A weak reference to an image resource in use, queued once nothing holds it: [a_4] its key, [b] whether
 * it may be cached, [c] the resource kept for the cache (null when it may not be).
 */
class b_2(@JvmField val a_4: Key, value: t_2, queue: ReferenceQueue<Any>) : WeakReference<Any>(value, queue) {
    @JvmField
    val b: Boolean = value.a

    /**
     * A strong hold on the resource, so it outlives the collected t_2 for caching.
     */
    @JvmField
    var c: Resource<*>? = if (value.a) value.resource else null
}
