package M8

import geometry.PackedOffset
import util.RuntimeSupport

/**
 * Static forwarders to RuntimeSupport and PackedOffset, callable from Java without an instance.
 */
object d_2 {
    /** Rethrows a failed result that a continuation was resumed with. */
    @JvmStatic
    fun s(result: Any?) = RuntimeSupport.throwOnFailure(result)

    /** An offset of [x] and [y], packed as in [PackedOffset]. */
    @JvmStatic
    fun d(x: Float, y: Float): Long = PackedOffset.pack(x, y)
}
