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
import org.junit.Assert.assertEquals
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
import us.zoom.proguard.FoldModeController
import us.zoom.proguard.MeetingComponents
import testing.click
import testing.withText

/**
 * Destroying a Compose activity stops recomposition for every later test of the same Robolectric
 * sandbox, so this class asks for a sandbox of its own (its instrumented-package list differs).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["us.zoom.component.businessline.meeting.business"])
class MeetingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshMeeting() {
        // Clears any session and pip window left from another test in this sandbox.
        MeetingComponents.release()
        FoldModeController.pipController().hide()
    }

    /**
     * setup() runs create, start and resume, so the Compose content is composed before nodes are
     * read.
     */
    private fun open() = Robolectric.buildActivity(ZmSingleProcessMeetingActivity::class.java).setup()

    @Test
    fun meetingScreenShowsItsPagesAndLeaveReleasesTheSession() {
        val controller = open()
        val activity = controller.get()
        val texts = meetingNodes(activity).texts()
        // The seen texts are the failure message, so a missing page shows what was there.
        assertTrue(texts.toString(), texts.containsAll(listOf("Control Top", "Control Bottom", "Popup", "Connecting…", "Leave", "show pip")))

        meetingNodes(activity).click("Leave")
        // The Leave click's work is posted, so the looper is idled before checking isFinishing.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        // The end command is looked for only after the lifecycle has run to destroy.
        controller.pause().stop().destroy()
        val end = shadowOf(app).nextStartedService
        assertEquals(ZmSingleProcessMeetingService::class.java.name, end.component?.className)
        assertEquals(ZmMeetingCtrl.COMMAND_END, end.getBundleExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA)!!.getInt(ZmMeetingCtrl.KEY_COMMAND_TYPE))
    }
}
