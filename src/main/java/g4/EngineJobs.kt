package g4

import androidx.core.util.Pools
import com.bumptech.glide.load.engine.executor.GlideExecutor

/** A load job of the image engine on its executors (Glide keeps its own job private). */
class r_2(
    val diskCacheExecutor: GlideExecutor, val sourceExecutor: GlideExecutor, val sourceUnlimitedExecutor: GlideExecutor,
    val animationExecutor: GlideExecutor, val jobListener: n_2, val resourceListener: n_2, val pool: Pools.Pool<*>,
) {
    /**
     * U is a bare Any(), with no state, usable only by identity.
     */
    companion object {
        /** The job factory's default (the engine's shared one). */
        @JvmField
        val U = Any()
    }
}
