/*
 * Captures a view's window insets into a holder that several users share, and undoes Compose
 * disposable effects. InsetsListener, owned by its holder, writes every inset update and every
 * animation frame into the holder. DisposeAction with kind 0 releases one user and, once none are
 * left, removes all three registrations of that listener from the view.
 */
package insets

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import navhost.NavigatorHandle
import observers.ObserverSet
import androidx.compose.runtime.snapshots.StateObject

/**
 * The window insets of one view, shared by its users: the first installs [insetsListener] on the view,
 * and [accessCount] counts the users.
 */
class InsetsHolder {
    /**
     * When DisposeAction brings this to zero, the listener is removed. Example: with two users,
     * the first dispose leaves 1 and keeps the listener, and the second leaves 0 and removes it.
     */
    var accessCount = 0
    var insets: WindowInsetsCompat? = null
    val insetsListener = InsetsListener(this)
}

/** Keeps the holder's insets current, also while insets animate; a view attached later asks for them again. */
class InsetsListener(private val holder: InsetsHolder) :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        holder.insets = insets
        // The insets are returned unchanged, so they are not consumed and children still get them.
        return insets
    }

    /**
     * Each frame of an inset animation, such as the keyboard sliding in, also updates the holder.
     */
    override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        holder.insets = insets
        return insets
    }

    override fun onViewAttachedToWindow(view: View) {
        // A view gets no insets while it is detached, so asking again on attach fills the holder.
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}

/**
 * Undoes what a disposable effect did, by [kind]: 0 the insets holder's user leaves (the last removes the
 * listener from the view), 1 and 2 unregister the component callbacks, 3 puts the observer back, 5 tells the
 * navigator handle.
 */
class DisposeAction(private val kind: Int, private val owner: Any?, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = owner as InsetsHolder
                holder.accessCount -= 1
                if (holder.accessCount == 0) {
                    val view = target as View
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
            1, 2 -> (owner as Context).applicationContext.unregisterComponentCallbacks(target as ComponentCallbacks)
            3 -> (owner as ObserverSet).observers.add(target)
            5 -> (target as NavigatorHandle).onDisposed(owner as StateObject)
        }
    }
}
