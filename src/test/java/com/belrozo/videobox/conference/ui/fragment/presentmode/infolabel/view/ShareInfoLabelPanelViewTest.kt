package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class ShareInfoLabelPanelViewTest {
    @Test
    fun panelShowsTheProxysTextsWhileAttachedAndHidesThemWhenCleared() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val proxy = ShareInfoLabelProxy()
        // Text set on the proxy before the panel exists is shown once the panel is attached.
        proxy.updateShareUserInfo("Ann is sharing")
        val panel = ShareInfoLabelPanelView(proxy, activity)
        activity.setContentView(panel)
        val title = panel.findViewById<TextView>(R.id.txtSharingTitle)!!
        val waitingGroup = panel.findViewById<View>(R.id.panelWaitingShare)!!
        assertEquals("Ann is sharing", title.text.toString())
        assertEquals(View.VISIBLE, title.visibility)

        // Updates made after the panel is attached reach it without idling the looper.
        proxy.updateWaitingInfo("Waiting for the host to share")
        assertEquals(View.VISIBLE, waitingGroup.visibility)
        assertEquals("Waiting for the host to share", panel.findViewById<TextView>(R.id.txtMsgWaitingShare)!!.text.toString())

        // A null value hides its own part of the panel.
        proxy.updateWaitingInfo(null)
        proxy.updateShareUserInfo(null)
        assertEquals(View.GONE, waitingGroup.visibility)
        assertEquals(View.GONE, title.visibility)
    }
}
