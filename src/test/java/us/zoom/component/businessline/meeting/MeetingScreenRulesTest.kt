/*
 * Robolectric tests that open ZmSingleProcessMeetingActivity and drive it through its Compose
 * semantics nodes, reached with meetingNodes and queried with click, withText and texts. They
 * check four things: back does not finish the meeting, pip depends on the overlay permission, fold
 * modes change the layout, and a started meeting switches from the connecting page to the scene
 * pages. State is shared through MeetingComponents and FoldModeController, so every test starts
 * after MeetingComponents.release() and ends by hiding the pip. Looper idling and runBlocking
 * emissions settle each step before its assertion.
 */
package us.zoom.component.businessline.meeting

import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import us.zoom.component.businessline.meeting.business.page.root.ZmMeetingRootPage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmGalleryScenePage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingScenePage
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.FoldModeController
import us.zoom.proguard.MeetingComponents
import testing.click
import testing.withText
import us.zoom.proguard.Utils

/** The meeting screen's rules, with no activity destroyed (see [MeetingActivityTest]). */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenRulesTest {
    /**
     * The Robolectric application. It supplies the package name and package manager for the
     * overlay settings intent, and the context for Utils.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshMeeting() {
        // Runs before every test, so a meeting opened here does not reuse MeetingComponents state
        // left by an earlier test.
        MeetingComponents.release()
    }

    /** The pip window goes while its test's window manager is still there (the next test has a fresh one). */
    @After
    fun noPip() {
        FoldModeController.pipController().hide()
    }

    /**
     * Every call builds a new activity instance and takes it through Robolectric's full setup
     * lifecycle, up to resumed and visible.
     */
    private fun open() = Robolectric.buildActivity(ZmSingleProcessMeetingActivity::class.java).setup()

    @Test
    fun backKeepsTheMeetingAndShowPipNeedsTheOverlayPermission() {
        val controller = open()
        val activity = controller.get()
        // Back is routed through the dispatcher, so the activity's own callback decides. The
        // assertion requires that it leaves the activity running.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        // With overlays denied and no overlay settings activity registered, tapping show pip must
        // neither show the pip nor crash.
        ShadowSettings.setCanDrawOverlays(false)
        meetingNodes(activity).click("show pip")
        assertFalse(FoldModeController.pipController().isShowing())

        // Where the settings screen exists it is asked for, and the pip follows a grant.
        val settings = android.content.ComponentName(app.packageName, "OverlaySettings")
        // A fake settings activity is registered under the overlay permission action. Two filters
        // follow, one that requires a package: data URI and one that does not, so the request
        // resolves with or without data.
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            settings,
            android.content.IntentFilter(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                addCategory(android.content.Intent.CATEGORY_DEFAULT)
                addDataScheme("package")
            },
        )
        shadowOf(app.packageManager).addIntentFilterForActivity(
            settings,
            android.content.IntentFilter(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                addCategory(android.content.Intent.CATEGORY_DEFAULT)
            },
        )
        // A new activity is needed here because the first one's click happened before any settings
        // activity existed.
        val again = open().get()
        meetingNodes(again).click("show pip")
        // The click must have started an activity for result; the captured request carries the
        // intent and request code that the result is delivered back with.
        val request = shadowOf(again).nextStartedActivityForResult
        assertEquals("package:${app.packageName}", request.intent.dataString)
        // The grant is set before the result is delivered, so whatever handles the result already
        // sees the overlay permission.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(again).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        // Once the pip is showing, the meeting activity itself finishes.
        assertTrue(again.isFinishing)
        assertTrue(FoldModeController.pipController().isShowing())
    }

    @Test
    fun foldModeChoosesTheLayout() {
        val activity = open().get()
        // A lambda, so each call reads the Control Top node from the current tree rather than from
        // the first layout.
        val width = { meetingNodes(activity).withText("Control Top").boundsInRoot }
        val flat = width()
        // emitFoldMode is a suspend call, so it is run blocking; each call builds a new collector
        // on the same activity.
        runBlocking { FoldModeCollector(activity).emitFoldMode(ScreenFoldMode.Book) }
        val book = width()
        // Book mode moves the control to the right of where it sat in the flat layout.
        assertTrue(book.left > flat.left)
        // Every page slot must be non-null here, since the !! fails the test on an empty slot.
        assertTrue(activity.allPages.all { it!!.foldModeState.value == ScreenFoldMode.Book })

        // A null fold mode leaves the last known mode, Book, in place rather than resetting it.
        runBlocking { FoldModeCollector(activity).emitFoldMode(null) }
        assertEquals(ScreenFoldMode.Book, activity.screenFoldMode.value)

        runBlocking { FoldModeCollector(activity).emitFoldMode(ScreenFoldMode.Tabletop) }
        val tabletop = width()
        // Tabletop moves the control down compared with the flat layout.
        assertTrue(tabletop.top > flat.top)
    }

    @Test
    fun enteringTheRoomSwitchesTheRootPageToTheScenesAndClearsTheTip() {
        // The legal key is stored with itself as the value. The meeting code reads this key; what
        // it checks is not shown here.
        Utils.putValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL, ZmMeetingCtrl.KEY_MEETING_LEGAL)
        val init = android.content.Intent(app, ZmSingleProcessMeetingService::class.java)
            .putExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA, androidx.core.os.bundleOf(ZmMeetingCtrl.KEY_COMMAND_TYPE to ZmMeetingCtrl.COMMAND_START))
        // Starts the service with flags 0 and start id 1, carrying the start command in the args
        // bundle, before the activity opens.
        Robolectric.buildService(ZmSingleProcessMeetingService::class.java, init).create().startCommand(0, 1)
        val activity = open().get()
        // The native core's stand-in lets the room in once the meeting UI is in front.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val texts = meetingNodes(activity).texts()
        // The full text list is the failure message, so a mismatch shows what the screen held
        // instead.
        assertTrue(texts.toString(), texts.contains("Speaker Page"))
        assertFalse(texts.contains("Connecting…"))
        // The blank page left with the switch: back stays in the room.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(meetingNodes(activity).texts().contains("Speaker Page"))

        // The scene controller's active scene is scrolled to, and becomes the scene page's active child.
        MeetingComponents.controllerProvider().meetingScenePageController().setActiveScene(ZmMeetingScenePage.SCENE_GALLERY)
        assertTrue(meetingNodes(activity).texts().contains("Gallery Page"))
        // The first page is the root page. Its child at SCENE_ROUTE is the scene page, and the !!
        // calls fail the test if any step is missing.
        val scenePage = activity.allPages.first()!!.pages!![ZmMeetingRootPage.SCENE_ROUTE]!!
        assertTrue(scenePage.activeChild is ZmGalleryScenePage)
    }
}
