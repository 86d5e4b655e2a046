package com.galsalin.pip.ui

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import controller.ButtonSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.PipUtils
import us.zoom.sdk.ZoomSDK
import us.zoom.videomeetings.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PipWindowTest {
    @Test
    fun audioButtonUnmutesMyAudioAndTheActionPanelHidesFiveSecondsLater() {
        val context = RuntimeEnvironment.getApplication()
        val controller = ButtonSize()
        val window = PipWindow(context, PipUtils(context), controller)
        window.initialize()
        shadowOf(Looper.getMainLooper()).idle()
        val audioButton = window.findViewById<View>(R.id.audioButton)!!
        assertEquals("unmute audio", audioButton.contentDescription)

        audioButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ZoomSDK.getInstance().inMeetingService.inMeetingAudioController.isMyAudioMuted)
        assertEquals("mute audio", audioButton.contentDescription)
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.actionPanel)!!.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.INVISIBLE, window.findViewById<View>(R.id.actionPanel)!!.visibility)
    }
}
