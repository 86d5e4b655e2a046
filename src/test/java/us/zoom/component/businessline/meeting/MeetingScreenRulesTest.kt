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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.proguard.FoldModeController
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.Utils

/** The meeting screen's rules, with no activity destroyed (see [MeetingActivityTest]). */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshMeeting() {
        MeetingComponents.release()
        FoldModeController.pipController().hide()
    }

    private fun open() = Robolectric.buildActivity(ZmSingleProcessMeetingActivity::class.java).setup()

    private fun nodes(activity: ZmMainMeetingActivity): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val compose = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach { walk(it) }
        }
        walk((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun List<SemanticsNode>.withText(text: String) =
        first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    private fun List<SemanticsNode>.texts() = flatMap {
        (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) +
            (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    private fun List<SemanticsNode>.click(text: String) {
        var node: SemanticsNode? = withText(text)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun backKeepsTheMeetingAndShowPipNeedsTheOverlayPermission() {
        val controller = open()
        val activity = controller.get()
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)

        ShadowSettings.setCanDrawOverlays(false)
        nodes(activity).click("show pip")
        assertFalse(FoldModeController.pipController().isShowing())

        ShadowSettings.setCanDrawOverlays(true)
        val again = open().get()
        nodes(again).click("show pip")
        assertTrue(again.isFinishing)
        assertTrue(FoldModeController.pipController().isShowing())
    }

    @Test
    fun foldModeChoosesTheLayout() {
        val activity = open().get()
        val width = { nodes(activity).withText("Control Top").boundsInRoot }
        val flat = width()
        runBlocking { FoldModeCollector(activity).emitFoldMode(ScreenFoldMode.Book) }
        val book = width()
        assertTrue(book.left > flat.left)
        assertTrue(activity.allPages.all { it!!.foldModeState.value == ScreenFoldMode.Book })

        runBlocking { FoldModeCollector(activity).emitFoldMode(null) }
        assertEquals(ScreenFoldMode.Book, activity.screenFoldMode.value)

        runBlocking { FoldModeCollector(activity).emitFoldMode(ScreenFoldMode.Tabletop) }
        val tabletop = width()
        assertTrue(tabletop.top > flat.top)
    }

    @Test
    fun enteringTheRoomSwitchesTheRootPageToTheScenesAndClearsTheTip() {
        Utils.putValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL, ZmMeetingCtrl.KEY_MEETING_LEGAL)
        val init = android.content.Intent(app, ZmSingleProcessMeetingService::class.java)
            .putExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA, androidx.core.os.bundleOf(ZmMeetingCtrl.KEY_COMMAND_TYPE to ZmMeetingCtrl.COMMAND_START))
        Robolectric.buildService(ZmSingleProcessMeetingService::class.java, init).create().startCommand(0, 1)
        val activity = open().get()
        // The native core's stand-in lets the room in once the meeting UI is in front.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val texts = nodes(activity).texts()
        assertTrue(texts.toString(), texts.contains("Speaker Page"))
        assertFalse(texts.contains("Connecting…"))
    }
}
