package us.zoom.component.businessline.meeting

import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Looper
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
import us.zoom.proguard.Utils
import us.zoom.uicommon.activity.ZMBLLaunchingActivity

@RunWith(RobolectricTestRunner::class)
class MeetingServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun command(type: Int) = Intent(app, ZmSingleProcessMeetingService::class.java)
        .putExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA, bundleOf(ZmMeetingCtrl.KEY_COMMAND_TYPE to type, ZmMeetingCtrl.KEY_COMMAND_LINE to "--join 123"))

    @Before
    fun freshMeeting() {
        MeetingComponents.release()
    }

    @Test
    fun initCommandStartsTheMeetingInTheForegroundAndOpensItsActivity() {
        Utils.putValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL, ZmMeetingCtrl.KEY_MEETING_LEGAL)
        val controller = Robolectric.buildService(ZmSingleProcessMeetingService::class.java, command(ZmMeetingCtrl.COMMAND_START))
        val service = controller.create().startCommand(0, 1).get()

        assertEquals(null, Utils.readValue(app, ZmMeetingCtrl.KEY_MEETING_LEGAL))
        assertNotNull(shadowOf(service).lastForegroundNotification)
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
        val service = Robolectric.buildService(ZmSingleProcessMeetingService::class.java, command(-1)).create().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertFalse(shadowOf(service).isStoppedBySelf)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
