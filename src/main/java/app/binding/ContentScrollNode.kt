/*
 * Works out how far scrollable content must move so that requested bounds, or a focused child,
 * come into view. relocationOffset and isFullyVisible measure one rectangle against a viewport
 * size through spec, along scrollLogic's orientation, and pack the answer so that only the axis
 * component is non-zero. calculateScrollDelta reads the node's shared state (viewportSize, the
 * request queue, trackingFocusedChild and both coordinates) and picks one target rectangle per
 * call. viewportSize must be set and the coordinates placed before any of this gives a non-zero
 * distance.
 */
package app.binding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import geometry.PackedOffset
import kotlin.math.abs
import kotlinx.coroutines.CancellableContinuation
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.BringIntoViewSpec

/** A request to bring [currentBounds] into view; [continuation] is resumed once they are visible. */
class BringIntoViewRequest(val currentBounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)

/** The distance a scroll animation still has to cover. */
class ScrollAnimationState {
    var value = 0.0f
}

/**
 * The project's copy of a node that scrolls its content to bring requested bounds into view, through
 * [scrollLogic] and [spec]; [reverseDirection] flips the sign of its scroll deltas.
 */
@OptIn(ExperimentalFoundationApi::class)
class ContentScrollNode(
    var reverseDirection: Boolean,
    val scrollLogic: ScrollLogic,
    var spec: BringIntoViewSpec,
) {
    /** The pending requests, the newest last. */
    val requestQueue = RequestQueue()

    /** The size of the viewport, zero until it is measured. */
    var viewportSize = IntSize.Zero

    /** Whether the focused child is kept in view as the viewport changes. */
    var trackingFocusedChild = false

    /** This node's coordinates and the focused child's, once they are placed. */
    var coordinates: LayoutCoordinates? = null
    var focusedChild: LayoutCoordinates? = null

    class RequestQueue {
        /**
         * calculateScrollDelta walks this from the last index down, so order matters: the newest
         * request is weighed first.
         */
        val requests: MutableVector<BringIntoViewRequest> = mutableVectorOf()
    }

    /** The focused child's bounds in this node, or null when either is not attached. */
    fun focusedChildBounds(): Rect? {
        val layout = coordinates?.takeIf { it.isAttached } ?: return null
        val child = focusedChild?.takeIf { it.isAttached } ?: return null
        // clipBounds is false, so the child's whole box comes back even where this node clips it,
        // and a partly hidden child still reports its full size.
        return layout.localBoundingBoxOf(child, false)
    }

    /** Whether [bounds] lie within a viewport of [size] (less than half a pixel to scroll either way). */
    fun isFullyVisible(bounds: Rect, size: IntSize): Boolean {
        val offset = relocationOffset(bounds, size)
        // The 0.5 tolerance means a remaining distance of 0.4 px counts as visible and 0.6 px does
        // not. The across-axis part is always 0 from relocationOffset.
        return abs(PackedOffset.x(offset)) <= 0.5f && abs(PackedOffset.y(offset)) <= 0.5f
    }

    /** How far the content must scroll (a packed offset, along the axis) to bring [bounds] into a viewport of [size]. */
    fun relocationOffset(bounds: Rect, size: IntSize): Long {
        val viewport = size.toSize()
        return if (scrollLogic.orientation == Orientation.Vertical) {
            // Vertical case: x is 0, and spec gets the top edge, the height and the viewport
            // height. For example, top 900 and height 200 in an 800 px viewport.
            PackedOffset.pack(0.0f, spec.calculateScrollDistance(bounds.top, bounds.bottom - bounds.top, viewport.height))
        } else {
            PackedOffset.pack(spec.calculateScrollDistance(bounds.left, bounds.right - bounds.left, viewport.width), 0.0f)
        }
    }

    companion object {
        /**
         * The distance to scroll toward the largest pending request that fits the viewport (or the first
         * that does not), else toward the tracked focused child; 0 when there is none or no viewport yet.
         */
        fun calculateScrollDelta(node: ContentScrollNode, spec: BringIntoViewSpec): Float {
            // Until a size is measured, every call answers 0 rather than scrolling against an
            // empty viewport.
            if (node.viewportSize == IntSize.Zero) return 0.0f
            val viewport = node.viewportSize.toSize()
            val vertical = node.scrollLogic.orientation == Orientation.Vertical
            var target: Rect? = null
            val requests = node.requestQueue.requests
            // The walk runs newest to oldest. Each request that fits overwrites target, so a run
            // of fitting requests ends on its oldest member. The first one that is too large stops
            // the walk, and it is used only when nothing fitted before it. For a viewport 800 high
            // and requests A 100, B 900, C 300, D 100 (oldest first), D and then C are taken, B
            // stops the walk, and C wins.
            for (index in requests.size - 1 downTo 0) {
                // A request whose bounds are null right now is skipped; it neither fits nor stops
                // the walk.
                val bounds = requests[index].currentBounds() ?: continue
                val fits = if (vertical) bounds.height <= viewport.height else bounds.width <= viewport.width
                if (fits) {
                    target = bounds
                } else {
                    if (target == null) target = bounds
                    break
                }
            }
            // With no request target, the focused child is used only while trackingFocusedChild is
            // set and both coordinates are attached. Otherwise the distance is 0.
            val rect = target ?: (if (node.trackingFocusedChild) node.focusedChildBounds() else null) ?: return 0.0f
            return if (vertical) {
                spec.calculateScrollDistance(rect.top, rect.bottom - rect.top, viewport.height)
            } else {
                spec.calculateScrollDistance(rect.left, rect.right - rect.left, viewport.width)
            }
        }
    }
}
