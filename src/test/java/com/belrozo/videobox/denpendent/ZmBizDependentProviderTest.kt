package com.belrozo.videobox.denpendent

import android.app.AlertDialog
import android.widget.TextView
import com.belrozo.videobox.conference.ui.ZmConfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import us.zoom.sdk.ZoomSDK
import us.zoom.uicommon.fragment.ZMTipFragment

@RunWith(RobolectricTestRunner::class)
class ZmBizDependentProviderTest {
    @Test
    fun theHoldingAudioTipShowsOverTheConferenceScreenAndAudioDisconnects() {
        val provider = ZmBizDependentProvider()
        val audio = provider.audioDependentApi
        // Without the conference screen there is nowhere to show the tip.
        audio.showHoldingAudioTip(true)
        assertFalse(ZMTipFragment.isTipShown("TIP_HOLDING_AUDIO"))

        // Once ZmConfActivity exists, the tip shows after the main looper runs the pending work.
        Robolectric.buildActivity(ZmConfActivity::class.java).setup()
        audio.showHoldingAudioTip(true)
        ShadowLooper.idleMainLooper()
        assertTrue(ZMTipFragment.isTipShown("TIP_HOLDING_AUDIO"))
        // mNormalMessageButtonTipNew holds the dialog that is on screen.
        val dialog = provider.mNormalMessageButtonTipNew.dialog as AlertDialog
        assertEquals("Your meeting audio is on hold.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Passing false dismisses the tip.
        audio.showHoldingAudioTip(false)
        ShadowLooper.idleMainLooper()
        assertFalse(ZMTipFragment.isTipShown("TIP_HOLDING_AUDIO"))

        val controller = ZoomSDK.getInstance().getInMeetingService().getInMeetingAudioController()
        // Audio is connected first, so the disconnect has a visible effect.
        controller.connectAudioWithVoIP()
        audio.disconnectAudio()
        assertFalse(controller.isAudioConnected)
    }
}
