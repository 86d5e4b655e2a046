/*
 * Supplies live float metrics from the measurer: kind 0 gives viewport size minus content padding,
 * kind 1 the scroll offset, and any other kind the maximum offset.
 */
package app.lazylist

import kotlin.jvm.internal.Lambda

class IndexedSizeLambda(val lazy: LazyScrollState, val kind: Int):
    Lambda<Float>(0), () -> Float {
    override fun invoke(): Float =  when (kind) {
        0 -> (lazy.measurer.viewportSize() - lazy.measurer.contentPadding()).toFloat()
        1 -> lazy.measurer.scrollOffset()
        else -> lazy.measurer.maxScrollOffset()
    }
}
