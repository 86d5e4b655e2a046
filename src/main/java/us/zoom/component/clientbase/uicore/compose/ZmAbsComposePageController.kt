/*
 * Runs a page controller through a lifecycle of prepare, load, activate, deactivate, unload and
 * clear, calling each open hook once per transition. Public calls step forward through any missing
 * stages. Deactivated is only passed through on the way to Unloaded. activeScope children are
 * cancelled on deactivation and clearScope children on clear. A clear requested while Activated
 * waits until deactivate runs.
 */
package us.zoom.component.clientbase.uicore.compose

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import us.zoom.proguard.Logger

abstract class ZmAbsComposePageController {

    enum class State {
        Unprepared, Prepared, Loaded, Activated, Deactivated, Unloaded, Cleared
    }

    companion object {

        private const val TAG = "ZmAbsComposePageController"
    }

    /**
     * The context of current page.
     */
    abstract val context: Context

    /**
     * The scope cancelled when the controller is deactivated.
     */
    val activeScope: CoroutineScope = MainScope()

    /**
     * The scope cancelled when the controller is cleared.
     */
    val clearScope: CoroutineScope = MainScope()

    /**
     * Set by clearOrDefer while Activated; ensureDeactivated performs the clear after unloading
     * and then resets it.
     */
    private var pendingClear: Boolean = false

    private var state = State.Unprepared

    /**
     * Example from Unloaded: ensureLoaded calls onLoad, then onActivate runs and the state becomes
     * Activated.
     */
    private fun ensureActivated() {
        ensurePrepared()
        ensureLoaded()
        if (state == State.Loaded) {
            onActivate()
            state = State.Activated
        }
    }

    /**
     * Does nothing from Activated, Unprepared or Cleared, because ensureUnloaded only leaves
     * Loaded or Deactivated.
     */
    private fun ensureCleared() {
        ensureUnloaded()
        if (state == State.Unloaded || state == State.Prepared) {
            onClear()
            clearScope.coroutineContext.cancelChildren()
            state = State.Cleared
        }
    }

    /**
     * A controller that was only loaded, as in preload mode, also gets onDeactivate here.
     */
    private fun ensureDeactivated() {
        if (state == State.Loaded || state == State.Activated) {
            onDeactivate()
            activeScope.coroutineContext.cancelChildren()
            state = State.Deactivated
            ensureUnloaded()
            if (pendingClear) {
                ensureCleared()
                pendingClear = false
            }
        }
    }

    private fun ensureLoaded() {
        ensurePrepared()
        if (state == State.Prepared || state == State.Unloaded) {
            onLoad()
            state = State.Loaded
        }
    }

    private fun ensurePrepared() {
        if (state == State.Unprepared || state == State.Cleared) {
            onPrepare()
            state = State.Prepared
        }
    }

    private fun ensureUnloaded() {
        if (state == State.Loaded || state == State.Deactivated) {
            onUnload()
            state = State.Unloaded
        }
    }

    /**
     * Called when the controller is activated.
     */
    open fun onActivate() {
        log("onActivate")
    }

    /**
     * Called when the controller is cleared.
     */
    open fun onClear() {
        log("onClear")
    }

    /**
     * Called when the controller is deactivated.
     */
    open fun onDeactivate() {
        log("onDeactivate")
    }

    /**
     * Called when the controller is loaded.
     */
    open fun onLoad() {
        log("onLoad")
    }

    fun activate() {
        ensureActivated()
    }

    fun load() {
        ensureLoaded()
    }

    fun deactivate() {
        ensureDeactivated()
    }

    fun clearOrDefer() {
        // A direct clear here would be a no-op, since ensureCleared needs Unloaded or Prepared.
        if (state == State.Activated) {
            pendingClear = true
        } else {
            ensureCleared()
        }
    }

    fun prepare() {
        if (state == State.Unprepared || state == State.Cleared) {
            ensurePrepared()
        }
    }

    /**
     * Called when the controller is prepared.
     */
    open fun onPrepare() {
        log("onPrepare")
    }

    /**
     * Called when the controller is unloaded.
     */
    open fun onUnload() {
        log("onUnload")
    }

    private fun log(msg: String) {
        Logger.log(TAG, "(${javaClass.simpleName})->$msg")
    }
}
