package us.zoom.proguard

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

/** Accessibility helpers: whether a screen reader is on, moving its focus, announcing a text. */
object ZmAccessibilityUtils {
    /**
     * False for a null context, or when the service is missing or off.
     */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true

    @JvmStatic
    fun requestAccessibilityFocus(view: View, delayMillis: Long) {
        // Focus is moved after delayMillis on the view's thread. The action's result is dropped.
        view.postDelayed({ view.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null) }, delayMillis)
    }

    @JvmStatic
    fun announceForAccessibility(view: View, resId: Int) {
        // resId must name a string resource.
        view.announceForAccessibility(view.context.getString(resId))
    }
}
