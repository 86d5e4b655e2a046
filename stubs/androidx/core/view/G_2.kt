package androidx.core.view

import android.view.View
import android.view.WindowInsetsController

/**
 * Stand-in for AndroidX's API 30 insets-controller implementation, which the served library keeps
 * internal: C is the view it was made for, D the platform controller.
 */
class G_2(@JvmField var C: View?, @JvmField val kind: Int) {
    @JvmField
    var D: WindowInsetsController? = null
}
