package androidx.core.view

import android.view.ViewParent

/**
 * Stand-in for AndroidX's internal step of a view's ancestor sequence: z gives a parent's own
 * parent (null at the root).
 */
object b0_2 {
    @JvmField
    val z: (Any) -> Any? = { (it as ViewParent).parent }
}
