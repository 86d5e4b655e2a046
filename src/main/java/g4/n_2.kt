package g4

import com.bumptech.glide.load.Key

/** Hears that an image resource is no longer in use. */
interface n_2 {
    /**
     * Called with the key and the wrapper of the released resource.
     */
    fun e(key: Key, resource: t_2)
}
