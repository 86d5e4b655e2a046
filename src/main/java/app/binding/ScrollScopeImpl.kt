package app.binding

import androidx.compose.foundation.gestures.ScrollScope

/** The scope a scroll block runs in: each scrollBy goes through the target's transform. */
class ScrollScopeImpl(private val target: ScrollableTarget) : ScrollScope {
    /**
     * Whatever transform reports as consumed is returned as is, with no clamping here.
     */
    override fun scrollBy(pixels: Float): Float = target.transform(pixels)
}
