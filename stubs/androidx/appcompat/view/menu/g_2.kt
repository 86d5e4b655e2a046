package androidx.appcompat.view.menu

import android.os.Handler

/**
 * Stand-in for AppCompat's cascading menu popup state that the served AppCompat keeps package-private:
 * F the handler that runs submenu hover actions, H the menus showing, outermost first.
 */
class g_2(@JvmField val F: Handler) {
    @JvmField
    val H: MutableList<f_2> = ArrayList()
}
