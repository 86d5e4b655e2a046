/*
 * Hosts the meeting's Compose UI as five pages, arranges them by the device's fold posture and
 * forwards fold, size, activity-result and permission events to them. onCreate builds the pages
 * into allPages first, then starts the fold and window-size listeners, which both broadcast a
 * first value to every page at once. The screenFoldMode state they update decides which layout
 * setContent composes. Leaving comes in two forms: leaveMeeting marks the session for release in
 * onDestroy, while the back path only finishes the activity and hands off to a picture-in-picture
 * overlay, first asking for the draw-over-apps permission when needed. onStart hides that overlay
 * again.
 */
package us.zoom.component.businessline.meeting

import S.WindowSizeClasses
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.business.page.ZmMeetingControlPage
import us.zoom.component.businessline.meeting.business.page.ZmMeetingPopupPage
import us.zoom.component.businessline.meeting.business.page.ZmMeetingTipPage
import us.zoom.component.businessline.meeting.business.page.root.ZmMeetingRootPage
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.AppLifecycleNotifier
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.FoldModeController
import us.zoom.proguard.IntentResolver
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.OverlayPermissionChecker
import us.zoom.proguard.PackageNameProvider
import us.zoom.proguard.PermissionCodes
import us.zoom.proguard.ZmAlertPage
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

open class ZmMainMeetingActivity : ZMActivity(), ComposeHost {
    /**
     * Filled by createPages in the order root, control, tip, popup, alert. Every broadcast (fold
     * mode, window size, activity and permission results) walks this list, so a page missing from
     * it receives none of them.
     */
    internal val allPages = ArrayList<ZmAbsComposePage?>()

    private var rootPage: ZmMeetingRootPage? = null

    private var controlPage: ZmMeetingControlPage? = null

    private var tipPage: ZmMeetingTipPage? = null

    private var popupPage: ZmMeetingPopupPage? = null

    private var alertPage: ZmAlertPage? = null

    /**
     * Set only by leaveMeeting, and read by onDestroy to release the meeting session; finishing
     * through onClickBackBtn leaves it false so the session outlives the activity.
     */
    private var releaseOnDestroy = false

    // store current screen fold mode
    internal val screenFoldMode = mutableStateOf<ScreenFoldMode?>(null)

    // store current window size classes
    private val windowSize = mutableStateOf<WindowSizeClass?>(null)

    /**
     * Splits the screen into two equal-weight halves side by side with a 10dp gap: root, tip and
     * alert on the left, control and popup on the right. Inside each Box, later pages are drawn
     * over earlier ones.
     */
    @Composable
    internal fun LayoutForBookMode() {
        Row(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxHeight().weight(1f)) {
                rootPage?.MainPage()
                tipPage?.MainPage()
                alertPage?.MainPage()
            }
            Spacer(Modifier.width(10.dp))
            Box(Modifier.fillMaxHeight().weight(1f)) {
                controlPage?.MainPage()
                popupPage?.MainPage()
            }
        }
    }

    /**
     * Used for Flat and for a null fold mode; emits all five pages in the order root, control,
     * tip, popup, alert, with no split.
     */
    @Composable
    internal fun LayoutForFlatMode() {
        rootPage?.MainPage()
        controlPage?.MainPage()
        tipPage?.MainPage()
        popupPage?.MainPage()
        alertPage?.MainPage()
    }

    /**
     * Same grouping as the book layout but stacked top and bottom, matching a horizontal hinge:
     * root, tip and alert above, control and popup below, with a 10dp gap.
     */
    @Composable
    internal fun LayoutForTabletopMode() {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth(1f).weight(1f)) {
                rootPage?.MainPage()
                tipPage?.MainPage()
                alertPage?.MainPage()
            }
            Spacer(Modifier.height(10.dp))
            Box(Modifier.fillMaxWidth(1f).weight(1f)) {
                controlPage?.MainPage()
                popupPage?.MainPage()
            }
        }
    }

    /**
     * Three outcomes: with overlay permission the overlay is shown unless it already is; without
     * it but requestable, the settings request is launched, and onActivityResult calls back here
     * once it is granted; otherwise nothing is shown.
     */
    private fun checkShowPip() {
        ZmLog.log(TAG, "checkShowPip() called", *arrayOfNulls(0))
        if (OverlayPermissionChecker.canDrawOverlays(this)) {
            if (!FoldModeController.pipController().isShowing()) {
                FoldModeController.pipController().show()
            }
        } else if (OverlayPermissionChecker.canRequestPermission(this)) {
            requestDrawOverlaysPermission()
        }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun computeWindowSizeClasses(): WindowSizeClass {
        // Converts the current window bounds from pixels to dp before classifying; for example
        // 1080x2400 px at density 2.625 gives about 411x914 dp, which the Material 3 breakpoints
        // classify as Compact width and Expanded height.
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val density = resources.displayMetrics.density
        val bounds = metrics.bounds
        val size = DpSize(
            (bounds.width() / density).dp,
            (bounds.height() / density).dp,
        )
        return WindowSizeClass.calculateFromSize(size)
    }

    /**
     * Must run before the listeners in onCreate because they broadcast their first values to
     * allPages immediately. Each page gets its provider from MeetingComponents and this activity
     * as host.
     */
    private fun createPages() {
        ZmLog.log(TAG, "createPages called", *arrayOfNulls(0))
        val components = MeetingComponents
        rootPage = ZmMeetingRootPage(components.pageProviders().rootPageProvider(), this)
        allPages.add(rootPage)

        controlPage = ZmMeetingControlPage(components.pageProviders().controlPageProvider(), this)
        allPages.add(controlPage)

        tipPage = ZmMeetingTipPage(components.pageProviders().tipPageProvider(), this)
        allPages.add(tipPage)

        popupPage = ZmMeetingPopupPage(components.pageProviders().popupPageProvider(), this)
        allPages.add(popupPage)

        alertPage = ZmAlertPage(components.pageProviders().alertPageProvider(), this)
        allPages.add(alertPage)
    }

    /**
     * Destroys every page, then finishes; it leaves releaseOnDestroy as it is, so each caller
     * decides whether the session is released.
     */
    private fun leaveMainUI() {
        ZmLog.log(TAG, "leaveMainUI called", *arrayOfNulls(0))
        rootPage?.destroyPage()
        controlPage?.destroyPage()
        tipPage?.destroyPage()
        popupPage?.destroyPage()
        alertPage?.destroyPage()
        finish()
    }

    internal fun leaveMeeting() {
        ZmLog.log(TAG, "leaveMeeting called", *arrayOfNulls(0))
        // Set before finishing so it is already true when onDestroy runs.
        releaseOnDestroy = true
        leaveMainUI()
    }

    private fun listenToFoldableEvents() {
        ZmLog.log(TAG, "listenToFoldableEvents called", *arrayOfNulls(0))
        // emit initial fold mode
        screenFoldMode.value = ScreenFoldMode.Flat
        allPages.forEach { it?.onScreenFoldModeChanged(ScreenFoldMode.Flat) }
        lifecycleScope.launch {
            // Collection runs only while STARTED and restarts on every onStart; the
            // distinctUntilChanged state belongs to each collection, so after a restart the
            // current mode is delivered to the pages again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Nulls pass distinctUntilChanged like any other value, so the sequence Book,
                // null, Book reaches the collector as three values; the null is dropped there and
                // Book is sent to the pages a second time.
                WindowInfoTracker
                    .getOrCreate(this@ZmMainMeetingActivity)
                    .windowLayoutInfo(this@ZmMainMeetingActivity)
                    .map { info ->
                        val layoutFeatures = info.displayFeatures
                        // Only the first folding feature is considered; when the display reports
                        // none, every branch below fails and the mapping yields null.
                        val foldFeature = layoutFeatures.filterIsInstance<FoldingFeature>().firstOrNull()
                        when {
                            // A half-open horizontal hinge gives Tabletop and a half-open vertical
                            // one gives Book; FLAT maps to Flat whatever the orientation.
                            foldFeature?.state == FoldingFeature.State.HALF_OPENED &&
                                foldFeature?.orientation == FoldingFeature.Orientation.HORIZONTAL -> {
                                ScreenFoldMode.Tabletop
                            }
                            foldFeature?.state == FoldingFeature.State.HALF_OPENED &&
                                foldFeature?.orientation == FoldingFeature.Orientation.VERTICAL -> {
                                ScreenFoldMode.Book
                            }
                            foldFeature?.state == FoldingFeature.State.FLAT -> {
                                ScreenFoldMode.Flat
                            }
                            else -> {
                                // no matching fold state, the current mode is kept
                                null
                            }
                        }
                    }
                    .distinctUntilChanged()
                    .collect(FoldModeCollector(this@ZmMainMeetingActivity))
            }
        }
    }

    private fun listenToScreenSizeEvents() {
        ZmLog.log(TAG, "listenToScreenSizeEvents called", *arrayOfNulls(0))
        // The first class is stored and broadcast unconditionally so the pages have one before any
        // configuration change.
        val computed = computeWindowSizeClasses()
        windowSize.value = computed
        allPages.forEach { it?.onWindowSizeChanged(WindowSizeClasses(computed)) }
        // An empty child View added to the decor view receives configuration changes while it is
        // attached, and reacts by recomputing the class.
        val addedView = object : View(this) {
            override fun onConfigurationChanged(newConfig: Configuration) {
                super.onConfigurationChanged(newConfig)
                val computed = computeWindowSizeClasses()
                // Pages are notified only when the computed class differs, so a configuration
                // change that leaves both the width and height classes the same triggers no
                // broadcast.
                if (windowSize.value != computed) {
                    windowSize.value = computed
                    allPages.forEach { it?.onWindowSizeChanged(WindowSizeClasses(computed)) }
                }
            }
        }

        (window?.decorView as? ViewGroup?)?.addView(addedView)
    }

    /**
     * The main UI is left before checkShowPip unless the overlay permission is about to be asked
     * for; then it stays until the permission result arrives, so the meeting remains reachable.
     */
    internal fun onClickBackBtn() {
        ZmLog.log(TAG, "onClickBackBtn() called", *arrayOfNulls(0))
        // Traced cases: permission granted, the UI leaves and checkShowPip then shows the overlay;
        // not granted but requestable, the UI stays and the permission screen opens; not
        // requestable, the UI leaves and checkShowPip shows nothing.
        if (OverlayPermissionChecker.canDrawOverlays(this) || !OverlayPermissionChecker.canRequestPermission(this)) {
            leaveMainUI()
        }
        checkShowPip()
    }

    private fun requestDrawOverlaysPermission() {
        ZmLog.log(TAG, "requestDrawOverlaysPermission() called", *arrayOfNulls(0))
        // Targets this app's own package in the overlay-permission settings screen; if no activity
        // can handle the intent, the method returns without launching anything.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${PackageNameProvider.getPackageName(this)}")
        ).takeIf { IntentResolver.canResolve(this, it) } ?: return
        // A launch failure is caught here, so the caller sees no error and no result for this
        // request reaches onActivityResult.
        runCatching {
            ActivityLauncher.startActivityForResult(this, intent, REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pages see every result first, including the overlay request's, before the activity acts
        // on it.
        allPages.forEach { it?.onActivityResult(requestCode, resultCode, data) }
        when (requestCode) {
            // The permission is checked again rather than read from resultCode. When granted, the
            // UI leaves and the overlay is shown; when refused, the activity stays open.
            REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION -> if (OverlayPermissionChecker.canDrawOverlays(this)) {
                leaveMainUI()
                checkShowPip()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ZmLog.log(TAG, "onCreate called", *arrayOfNulls(0))
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(Color.BLACK)
        disableFinishActivityByGesture(true)
        //切横竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Order matters: pages first, then the fold and size listeners that broadcast to them,
        // then setContent, whose layout reads screenFoldMode.
        createPages()
        listenToFoldableEvents()
        listenToScreenSizeEvents()
        setContent {
            ZMPrismTheme(themeFlavor = ThemeFlavor.DarkFlavor) {
                // Reading screenFoldMode here makes a fold change recompose into the matching
                // layout; null and Flat both fall to the flat layout.
                when (screenFoldMode.value) {
                    ScreenFoldMode.Tabletop -> {
                        LayoutForTabletopMode()
                    }
                    ScreenFoldMode.Book -> {
                        LayoutForBookMode()
                    }
                    else -> {
                        LayoutForFlatMode()
                    }
                }
                // Each button sits in its own full-size Box placed after the layout, so both are
                // drawn above the pages.
                Box(Modifier.fillMaxSize()) {
                    // Goes through leaveMeeting, so the session is released when the activity is
                    // destroyed.
                    ZmBasicButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        size = ButtonSize.LargeButtonSize,
                        colors = ButtonColors.PrimaryButtonColors,
                        text = stringResource(id = R.string.zm_btn_leave_meeting),
                        onClick = this@ZmMainMeetingActivity::leaveMeeting,
                    )
                }

                Box(Modifier.fillMaxSize()) {
                    // Takes the onClickBackBtn path, which finishes the UI without marking the
                    // session for release.
                    ZmBasicButton(
                        modifier = Modifier.align(Alignment.TopStart),
                        size = ButtonSize.LargeButtonSize,
                        colors = ButtonColors.OutlineButtonColors,
                        text = "show pip",
                        onClick = this@ZmMainMeetingActivity::onClickBackBtn,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        ZmLog.log(TAG, "onDestroy called", *arrayOfNulls(0))
        super.onDestroy()
        // Only an explicit leave releases the session; leaving for the overlay, or any other
        // destroy, keeps it.
        if (releaseOnDestroy) {
            MeetingComponents.sessionController().release(true)
        }
    }

    override fun onPause() {
        ZmLog.log(TAG, "onPause called", *arrayOfNulls(0))
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Forwarded unchanged to every page in allPages.
        allPages.forEach { it?.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    override fun onResume() {
        ZmLog.log(TAG, "onResume called", *arrayOfNulls(0))
        super.onResume()
    }

    override fun onStart() {
        ZmLog.log(TAG, "onStart called", *arrayOfNulls(0))
        super.onStart()
        // Marks the app active and hides the overlay shown when the UI was left, since the full UI
        // is visible again.
        AppLifecycleNotifier.appStateNotifier().notifyAppActive()
        FoldModeController.pipController().hide()
    }

    override fun onStop() {
        ZmLog.log(TAG, "onStop called", *arrayOfNulls(0))
        super.onStop()
        // Paired with the notifyAppActive call in onStart.
        AppLifecycleNotifier.appStateNotifier().notifyAppInactive()
    }

    override fun requestClosePage() {
        // A close requested by a page goes through leaveMeeting, so it also releases the session.
        leaveMeeting()
    }

    override fun getAttachedActivity(): AppCompatActivity? {
        return this
    }

    companion object {
        private const val TAG = "ZmMainMeetingActivity"

        /**
         * Evaluated once when the companion object is initialised, so the request in
         * requestDrawOverlaysPermission and the check in onActivityResult use the same code.
         */
        private val REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION = PermissionCodes.nextRequestCode()
    }
}
