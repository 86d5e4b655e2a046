package us.zoom.prism.menu

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Reports a prism menu row to accessibility as the row at [position] of the menu's one-column list. */
class ItemAccessibilityDelegate(private val position: Int) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // The arguments are row position, row span 1, column 0, column span 1, and not a heading.
        // For example, the third row reports row 2.
        info.collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(position, 1, 0, 1, false)
    }
}
