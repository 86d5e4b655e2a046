package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.widget.DecorToolbar

/**
 * Stand-in for the toolbar action bar's menu-callback owner, whose fields the served AppCompat keeps
 * package-private: a is the toolbar, b the window callback.
 */
class P(@JvmField val a: DecorToolbar, @JvmField val b: Window.Callback)
