package com.belrozo.videobox.confapp.meeting.scene

import android.widget.FrameLayout
import android.widget.TextView
import com.belrozo.videobox.confapp.CmmConfInst
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.CmmUserSmartNameTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.zoom.common.render.units.ZmRenderUnitArea
import us.zoom.proguard.SntModeChangeEvent
import us.zoom.proguard.ZmVideoRenderUnit

@RunWith(RobolectricTestRunner::class)
class ZmSmartNameTagRenderUnitExtensionTest {
    /**
     * The test later puts a third entry into this same map and expects the refresh to show it.
     */
    private val tags = hashMapOf(2 to CmmUserSmartNameTag("Bo", 0.5f, 0.5f), 1 to CmmUserSmartNameTag("Ann", 0f, 0f))

    private fun labels(cover: FrameLayout) =
        (cover.getChildAt(0) as ZmSNTLabelViewGroup).let { panel -> (0 until panel.childCount).map { (panel.getChildAt(it) as TextView).text.toString() } }

    @Test
    fun aRunningVideoUnitShowsItsUsersNameTagsUntilItStops() {
        CmmConfInst.of(1).onUserJoined(CmmUser(7, "Room", smartNameTags = tags))
        val cover = FrameLayout(RuntimeEnvironment.getApplication())
        val unit = ZmVideoRenderUnit(cover, 1, 7).apply { updateRenderUnitArea(ZmRenderUnitArea(0, 0, 400, 300)) }
        val extension = ZmSmartNameTagRenderUnitExtension()
        unit.addExtension(extension)

        // Nothing is added to the cover before the unit is running.
        extension.checkStartExtension()
        assertEquals(0, cover.childCount)
        unit.setRunning(true)
        extension.checkStartExtension()
        assertEquals(listOf("Ann", "Bo"), labels(cover))
        val bo = (cover.getChildAt(0) as ZmSNTLabelViewGroup).getChildAt(1).layoutParams as FrameLayout.LayoutParams
        // An x of 0.5 on the 400 px wide area gives 200, plus LABEL_MARGIN_PX.
        assertEquals(200 + ZmSmartNameTagRenderUnitExtension.LABEL_MARGIN_PX, bo.leftMargin)

        // A tag change of another user leaves the panel; one of this user refreshes it.
        val panel = cover.getChildAt(0)
        tags[3] = CmmUserSmartNameTag("Cy", 0.1f, 0.9f)
        extension.onSmartNameTagModeChanged(SntModeChangeEvent(1, 8))
        assertEquals(listOf("Ann", "Bo"), labels(cover))
        extension.onSmartNameTagModeChanged(SntModeChangeEvent(1, 7))
        assertEquals(listOf("Ann", "Bo", "Cy"), labels(cover))
        // The refresh updates the existing panel in place; it does not add a new one.
        assertSame(panel, cover.getChildAt(0))

        extension.checkStopExtension()
        // Stopping removes the panel from the cover.
        assertEquals(0, cover.childCount)
    }
}
