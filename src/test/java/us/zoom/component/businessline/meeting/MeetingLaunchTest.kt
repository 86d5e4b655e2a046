package us.zoom.component.businessline.meeting

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.android.material.navigation.NavigationView
import com.tornevo.core.R
import com.tornevo.core.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.Utils
import us.zoom.uicommon.activity.ZMBLLaunchingActivity

@RunWith(RobolectricTestRunner::class)
class MeetingLaunchTest {

    @Before
    fun freshMeeting() {
        // The ending test relies on no session being active from an earlier test.
        MeetingComponents.release()
    }

    @Test
    fun drawerItemLaunchesTheMeetingServiceWithTheLegalMarkerAndShowsTheSplash() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start also runs the study reminder (TimerService); only the drawer item's start is looked at
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices()
        val item = main.findViewById<NavigationView>(R.id.nav_view)!!.menu.findItem(R.id.nav_meeting)
        main.onNavigationItemSelected(item)
        // Item selection posts its work, so the main looper is idled before reading started
        // services.
        shadowOf(Looper.getMainLooper()).idle()

        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedService
        assertEquals(ZmSingleProcessMeetingService::class.java.name, started.component?.className)
        val args = started.getBundleExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA)!!
        assertEquals(ZmMeetingCtrl.COMMAND_START, args.getInt(ZmMeetingCtrl.KEY_COMMAND_TYPE))
        // The marker is written where the started service can read it.
        assertEquals("meeting_legal", Utils.readValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL))
        assertTrue(MeetingComponents.getMeetingCtrl().isSessionActive())
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(ZMBLLaunchingActivity::class.java.name, splash.component?.className)
        assertEquals("action_show_prepare", splash.action)
    }

    @Test
    fun endingSendsTheEndCommandOnlyToAnActiveSession() {
        val app = RuntimeEnvironment.getApplication()
        val ctrl = MeetingComponents.getMeetingCtrl()
        // With no active session, ending starts no service.
        ctrl.endMeeting(false)
        assertEquals(null, shadowOf(app).nextStartedService)

        // Empty arguments and an empty bundle are enough to make a session active. The returned
        // pid identifies it.
        val pid = ctrl.launchMeeting("", "", android.os.Bundle())
        // Drops the launch's own start, so the next started service is the end command.
        shadowOf(app).clearStartedServices()
        assertTrue(ctrl.terminateMeeting(pid))
        val end = shadowOf(app).nextStartedService
        assertEquals(ZmMeetingCtrl.COMMAND_END, end.getBundleExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA)!!.getInt(ZmMeetingCtrl.KEY_COMMAND_TYPE))
        // Terminating also stops the service and leaves no active session.
        assertEquals(ZmSingleProcessMeetingService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertFalse(ctrl.isSessionActive())
    }
}
