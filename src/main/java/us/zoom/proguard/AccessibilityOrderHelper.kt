package us.zoom.proguard

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Orders a prism layout's children for accessibility: children whose params carry an order above 0
 * are read in that order, each one after the one before it.
 */
object AccessibilityOrderHelper {
    /**
     * Only children whose params give an order above 0 are linked; the rest keep the default
     * traversal.
     */
    @JvmStatic
    fun applyAccessibilityOrder(group: ViewGroup, info: AccessibilityNodeInfo) {
        // sortedBy is stable, so children with equal orders keep their child-index order.
        val ordered = (0 until group.childCount).map { group.getChildAt(it) }
            .filter { ((it.layoutParams as? AccessibilityOrderParams)?.accessibilityOrder ?: 0) > 0 }
            .sortedBy { (it.layoutParams as AccessibilityOrderParams).accessibilityOrder }
        var previous: View? = null
        for (child in ordered) {
            // Traversal links point at view ids, so a child without an id gets a generated one
            // first.
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            // The first ordered child gets NO_ID, which clears any link left from an earlier call.
            child.accessibilityTraversalAfter = previous?.id ?: View.NO_ID
            previous = child
        }
    }
}
