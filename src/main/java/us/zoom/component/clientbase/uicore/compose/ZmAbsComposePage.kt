package us.zoom.component.clientbase.uicore.compose

import S.WindowHeightClass
import S.WindowSizeClasses
import S.WindowWidthClass
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.Logger

/**
 * Lifecycle events flow down from the parent, while MainPage drives the controller from
 * composition; destroyPage ends the controller's life.
 */
abstract class ZmAbsComposePage(
    private val controller: ZmAbsComposePageController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?
) {

    companion object {

        val LocalIsPreloadPage = staticCompositionLocalOf { false }

        private const val TAG = "ZmAbsComposePage"
    }

    /**
     * The child page of this page.
     */
    var childPage: ZmAbsComposePage? = null

    /**
     * The child pages managed by this page, you can use this map to manage the child pages as you like.
     */
    var childPages: Map<String, ZmAbsComposePage>? = null

    /** The child pages under the name the page classes use. */
    var pages: Map<String, ZmAbsComposePage>?
        get() = childPages
        set(value) {
            childPages = value
        }

    /** The child page on screen, under the name the page classes use. */
    var activeChild: ZmAbsComposePage?
        get() = childPage
        set(value) {
            childPage = value
        }

    /**
     * The fold mode of current screen.
     */
    val foldModeState: MutableState<ScreenFoldMode?> = mutableStateOf(
        parentPage?.foldModeState?.value,
        neverEqualPolicy()
    )

    /**
     * The window size class of current screen.
     */
    val windowSizeState: MutableState<WindowSizeClasses?> = mutableStateOf(
        parentPage?.windowSizeState?.value,
        neverEqualPolicy()
    )

    /**
     * Called when this page is added to the screen.
     */
    open fun onAddToScreen() {
        log("onAddToScreen")
    }

    /**
     * Called when this page is removed from the screen.
     */
    open fun onRemoveFromScreen() {
        log("onRemoveFromScreen")
    }

    /**
     * Called when this page is requested to be cleared.
     */
    open fun onRequestClear() {
        log("onRequestClear")
    }

    fun destroyPage() {
        // Clearing goes parent first, then children, then this controller; clearOrDefer postpones
        // the clear if the page is still on screen.
        onRequestClear()
        childPages?.values?.forEach {
            it.destroyPage()
        }
        controller.clearOrDefer()
    }

    fun prepareController() {
        controller.prepare()
    }

    /**
     * Execute the given block of code when current lifecycle was at least in the State.STARTED state, or immediately if it's already at this state.
     */
    fun runWhenStarted(block: () -> Unit) {
        val activity = host.attachedActivity
        // If the activity never reaches STARTED before its lifecycle scope ends, the block never
        // runs; exceptions from the wait or the block are swallowed.
        activity.lifecycleScope.launch {
            try {
                activity.withStarted(block)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    private fun log(msg: String) {
        Logger.log(TAG, "(${javaClass.simpleName})->$msg")
    }

    /**
     * The method that should be called when the screen fold mode of the window changed.
     * @param foldMode the newly fold mode of the window
     */
    open fun onScreenFoldModeChanged(foldMode: ScreenFoldMode) {
        log("onScreenFoldModeChanged, mode=$foldMode")
        // neverEqualPolicy makes every write trigger recomposition, even when the same mode is set
        // again.
        this.foldModeState.value = foldMode
        this.childPages?.values?.forEach {
            it.onScreenFoldModeChanged(foldMode)
        }
    }

    /**
     * The method that should be called when the size of the window changed.
     * @param windowSize the newly size of the window
     */
    open fun onWindowSizeChanged(windowSize: WindowSizeClasses) {
        log("onWindowSizeChanged, with=${WindowWidthClass.toString(windowSize.width)}, height=${WindowHeightClass.toString(windowSize.height)}")
        this.windowSizeState.value = windowSize
        this.childPages?.values?.forEach {
            it.onWindowSizeChanged(windowSize)
        }
    }

    /**
     * Method that should be called when an activity result was returned, it is forwarded to the child page.
     * @param requestCode request code
     * @param resultCode result code
     * @param data the received data if there are
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        log("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")
        // Only childPage receives results, not the pages in childPages.
        childPage?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Method that should be called when the result of permission request returned.
     * @param requestCode request code
     * @param permissions requested permissions
     * @param grantResults permission grant result for each permission
     */
    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        log("onRequestPermissionsResult, requestCode=${requestCode}")
        childPage?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The basic structure of the page.
     */
    @Composable
    open fun MainPage() {
        val isPreloadMode = LocalIsPreloadPage.current

        if (isPreloadMode) {
            // A preload page only loads the controller; it is never activated or reported as added
            // to the screen, so work stays off until it is shown.
            LaunchedEffect(key1 = true) {
                controller.load()
            }
        } else {
            // Key true runs this once per time the page enters composition; leaving composition
            // runs onDispose, so add and remove always come in pairs.
            DisposableEffect(key1 = true) {
                controller.activate()
                onAddToScreen()
                onDispose {
                    // Removal is reported before deactivation, the reverse of the setup order.
                    onRemoveFromScreen()
                    controller.deactivate()
                }
            }
        }
    }
}
