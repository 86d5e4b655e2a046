/*
 * Mirrors the accessibility state that a compose view's own delegate keeps. The two flags are read
 * from the system manager when the object is made, and the two listeners overwrite them with each
 * value they are called with. The file-level suppressions let this code reach Compose's internal
 * members: a scroll observation scope's allScopes and a view's snapshotObserver are exposed
 * through the two top-level accessors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.node.OwnerSnapshotObserver
import android.view.accessibility.AccessibilityManager

/**
 * A compose view's accessibility state (Compose keeps its own delegate's fields private): the
 * system's accessibility manager, listeners that keep its enabled and touch-exploration flags, and
 * the pending semantics check posted on handler. scrollObservationCallback observes a scroll
 * observation's reads again each time they change.
 */
class AccessibilityDelegate(val view: AndroidComposeView, val semanticsCheckRunnable: Runnable) {
    val accessibilityManager: AccessibilityManager =
        view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val handler = Handler(Looper.getMainLooper())
    var accessibilityEnabled = accessibilityManager.isEnabled
    var touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled
    val accessibilityStateListener = AccessibilityManager.AccessibilityStateChangeListener { accessibilityEnabled = it }
    val touchExplorationStateListener =
        AccessibilityManager.TouchExplorationStateChangeListener { touchExplorationEnabled = it }
    /**
     * Each call creates a fresh ViewCallbackFunction of kind 1, bound to this delegate, and passes
     * it the scope.
     */
    val scrollObservationCallback: (ScrollObservationScope) -> Unit = { ViewCallbackFunction(this, 1).invoke(it) }
}

val ScrollObservationScope.allObservations: List<ScrollObservationScope> get() = allScopes

fun AndroidComposeView.getSnapshotObserver(): OwnerSnapshotObserver = snapshotObserver
