package com.galsalin.pip.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import testing.click
import us.zoom.component.businessline.meeting.ZmSingleProcessMeetingActivity
import us.zoom.component.businessline.meeting.meetingNodes
import us.zoom.proguard.FoldModeController
import us.zoom.proguard.MeetingComponents
import us.zoom.sdk.ZoomSDK
import us.zoom.videomeetings.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PipWindowTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshMeeting() {
        // Meeting components are shared, so each test starts from a released set.
        MeetingComponents.release()
    }

    @After
    fun noPip() {
        // Hides the PiP after every test so its window does not stay in the window manager for the
        // next one.
        FoldModeController.pipController().hide()
    }

    private fun shadowOfWindows(): List<View> =
        (Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager) as ShadowWindowManagerImpl).views

    /**
     * single() fails if no PiP window, or more than one, is present.
     */
    private fun shownPip(): PipWindow = shadowOfWindows().filterIsInstance<PipWindow>().single()

    @Test
    fun showPipOnTheMeetingScreenShowsTheFloatingWindowWhoseButtonsActOnMyAudio() {
        // Both tests grant the overlay permission before the window is shown.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(ZmSingleProcessMeetingActivity::class.java).setup().get()
        meetingNodes(activity).click("show pip")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(FoldModeController.pipController().isShowing())
        val window = shownPip()
        val panel = window.findViewById<View>(R.id.actionPanel)!!
        val audioButton = window.findViewById<View>(R.id.audioButton)!!
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.videoButton)!!.visibility)
        // The panel starts hidden; a tap on the window shows it.
        assertEquals(View.INVISIBLE, panel.visibility)
        window.onClick(0f, 0f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, panel.visibility)

        val audio = ZoomSDK.getInstance().inMeetingService.inMeetingAudioController
        // Starts from audio off whatever the initial state was: if audio is on, one click turns it
        // off, then the next click turns it on.
        if (PipWindow.getController(window).isAudioOn) audioButton.performClick()
        audioButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(audio.isAudioConnected && !audio.isMyAudioMuted)
        // The content description names the action the next click takes.
        assertEquals("mute audio", audioButton.contentDescription)

        // The panel hides 5 s after the last button click (TaskRunnable kind 12), not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.VISIBLE, panel.visibility)
        // This click at 4 s restarts the countdown. The panel then hides at 4 + 4 + 1 = 9 s, which
        // is 5 s after this click.
        audioButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // The third click mutes audio again.
        assertTrue(audio.isMyAudioMuted)
        assertEquals(View.VISIBLE, panel.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, panel.visibility)

        FoldModeController.pipController().hide()
        assertFalse(FoldModeController.pipController().isShowing())
        // Hiding also removes the window from the window manager.
        assertTrue(shadowOfWindows().none { it is PipWindow })
    }

    @Test
    fun videoButtonTurnsMyVideoOnAndOff() {
        ShadowSettings.setCanDrawOverlays(true)
        // The PiP can be shown without the meeting activity.
        FoldModeController.pipController().show()
        shadowOf(Looper.getMainLooper()).idle()
        val window = shownPip()
        val videoButton = window.findViewById<View>(R.id.videoButton)!!
        val video = ZoomSDK.getInstance().inMeetingService.inMeetingVideoController
        val wasOn = PipWindow.getController(window).isVideoOn
        videoButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The state is read before the click, so after one click the muted flag equals the earlier
        // on state.
        assertEquals(wasOn, video.isMyVideoMuted)
        // The content description names the action the next click takes.
        assertEquals(if (video.isMyVideoMuted) "start video" else "stop video", videoButton.contentDescription)
    }
}
