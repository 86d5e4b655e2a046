package g4

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.Resource

/** An image resource in use: the resource, whether it may be cached and recycled, its key and who hears of its release. */
class t_2(@JvmField val resource: Resource<*>?, @JvmField val a: Boolean, @JvmField val recyclable: Boolean,
          @JvmField val key: Key, @JvmField val listener: n_2)
