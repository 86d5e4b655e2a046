package us.zoom.proguard

import android.app.Activity

/** The transition of the activity change just asked for. */
object ActivityAnimationHelper {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun overridePendingTransition(activity: Activity, enterAnim: Int, exitAnim: Int) {
        // Takes effect only when called right after startActivity or finish.
        activity.overridePendingTransition(enterAnim, exitAnim)
    }
}
