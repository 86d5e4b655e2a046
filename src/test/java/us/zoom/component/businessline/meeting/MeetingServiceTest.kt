package us.zoom.component.businessline.meeting

import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import us.zoom.component.businessline.meeting.api.IZmMeetingState
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.MeetingServiceEvent
import us.zoom.proguard.Utils
import us.zoom.uicommon.activity.ZMBLLaunchingActivity

@RunWith(RobolectricTestRunner::class)
class MeetingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every command carries the same "--join 123" command line. Only the type varies.
     */
    private fun command(type: Int) = Intent(app, ZmSingleProcessMeetingService::class.java)
        .putExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA, bundleOf(ZmMeetingCtrl.KEY_COMMAND_TYPE to type, ZmMeetingCtrl.KEY_COMMAND_LINE to "--join 123"))

    @Before
    fun freshMeeting() {
        MeetingComponents.release()
    }

    @Test
    fun initCommandStartsTheMeetingInTheForegroundAndOpensItsActivity() {
        // The marker is planted because the service consumes it on start, as the next assertion
        // checks.
        Utils.putValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL, ZmMeetingCtrl.KEY_MEETING_LEGAL)
        val controller = Robolectric.buildService(ZmSingleProcessMeetingService::class.java, command(ZmMeetingCtrl.COMMAND_START))
        val service = controller.create().startCommand(0, 1).get()

        assertEquals(null, Utils.readValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL))
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // foregroundServiceType is a bit mask, so each type is checked with its own bit.
        assertTrue(service.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK != 0)
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(ZMBLLaunchingActivity::class.java.name, launch.component?.className)
        // The native core's stand-in reports the meeting ready on the message loop's next turn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(IZmMeetingState.Ready, MeetingComponents.getMeetingController().getState())
        assertFalse(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun startWithoutTheLegalMarkerStopsItselfAfterOneSecond() {
        // Command -1 with no marker, and no startCommand call. The service stops itself after a
        // second, so it is still running at 500 ms and stopped by 1100 ms.
        val service = Robolectric.buildService(ZmSingleProcessMeetingService::class.java, command(-1)).create().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(shadowOf(service).isStoppedBySelf)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun commandsAddForegroundTypesByPermissionAndReleaseStopsTheMeeting() {
        Utils.putValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL, ZmMeetingCtrl.KEY_MEETING_LEGAL)
        val controller = Robolectric.buildService(ZmSingleProcessMeetingService::class.java, command(ZmMeetingCtrl.COMMAND_START))
        val service = controller.create().startCommand(0, 1).get()
        val events = ArrayList<Any>()
        // The collector is started before the projection command so its event is caught. The idle
        // lets collection begin.
        MeetingComponents.getEventDispatcher().collectCustomEvent(MeetingComponents.getScope()) { events.add(it) }
        ShadowLooper.idleMainLooper()

        val projection = command(ZmMeetingCtrl.commandStartMediaProjection)
        // The request id put into the bundle comes back in the MediaProjectionStarted event.
        projection.getBundleExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA)!!.putInt(ZmMeetingCtrl.KEY_COMMAND_REQUEST_ID, 77)
        // Each command uses a new startId on the same service instance.
        controller.withIntent(projection).startCommand(0, 2)
        ShadowLooper.idleMainLooper()
        assertTrue(service.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION != 0)
        assertEquals(listOf(MeetingServiceEvent.MediaProjectionStarted(77)), events)

        // Without RECORD_AUDIO the microphone type is not taken.
        controller.withIntent(command(ZmMeetingCtrl.commandAddMicrophone)).startCommand(0, 3)
        assertTrue(service.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE == 0)
        // Both permissions are granted, and the microphone command is sent again.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.BLUETOOTH_CONNECT)
        controller.withIntent(command(ZmMeetingCtrl.commandAddMicrophone)).startCommand(0, 4)
        assertTrue(service.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE != 0)
        controller.withIntent(command(ZmMeetingCtrl.commandAddConnectedDevice)).startCommand(0, 5)
        assertTrue(service.foregroundServiceType and ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE != 0)

        // Held from before the release command, so the state checked is that of the controller the
        // meeting ran on.
        val lifecycle = MeetingComponents.getMeetingController()
        controller.withIntent(command(ZmMeetingCtrl.commandReleaseMeeting)).startCommand(0, 6)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(IZmMeetingState.Leaved, lifecycle.getState())
    }

    @Test
    fun theMultiProcessServiceSetsUpItsProcessAndOpensTheMainMeetingActivity() {
        Utils.putValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL, ZmMeetingCtrl.KEY_MEETING_LEGAL)
        val init = Intent(app, ZmMeetingService::class.java)
            .putExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA, bundleOf(ZmMeetingCtrl.KEY_COMMAND_TYPE to ZmMeetingCtrl.COMMAND_START))
        Robolectric.buildService(ZmMeetingService::class.java, init).create().startCommand(0, 1)

        val launch = shadowOf(app).nextStartedActivity
        // The splash finishes at once and forwards to ZmMainMeetingActivity.
        val splash = Robolectric.buildActivity(ZMBLLaunchingActivity::class.java, launch).create().get()
        assertTrue(splash.isFinishing)
        assertEquals(ZmMainMeetingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
