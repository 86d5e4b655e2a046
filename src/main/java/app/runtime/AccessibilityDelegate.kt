package app.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager

/**
 * A compose view's accessibility state (Compose keeps its own delegate's fields private): the
 * system's accessibility manager, listeners that keep its enabled and touch-exploration flags, and
 * the pending semantics check posted on handler.
 */
class AccessibilityDelegate(val view: View, val semanticsCheckRunnable: Runnable) {
    val accessibilityManager: AccessibilityManager =
        view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val handler = Handler(Looper.getMainLooper())
    var accessibilityEnabled = accessibilityManager.isEnabled
    var touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
    val accessibilityStateListener = AccessibilityManager.AccessibilityStateChangeListener { accessibilityEnabled = it }
    val touchExplorationStateListener =
        AccessibilityManager.TouchExplorationStateChangeListener { touchExplorationEnabled = it }
}
