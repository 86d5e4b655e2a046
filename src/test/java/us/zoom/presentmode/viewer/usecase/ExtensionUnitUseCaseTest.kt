package us.zoom.presentmode.viewer.usecase

import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.units.ZmRenderUnitArea
import us.zoom.presentmode.viewer.render.combine.RenderCombine
import us.zoom.presentmode.viewer.repository.RenderInfoRepository
import us.zoom.proguard.ExtensionUnitRepository
import us.zoom.proguard.RenderInfoSource

@RunWith(RobolectricTestRunner::class)
class ExtensionUnitUseCaseTest {
    @Test
    fun theWhiteboardUnitFollowsTheSharedContent() {
        val unit = ZmBaseRenderUnit(null)
        val renderer = RenderCombine.CombineRenderer(unit)
        val renderInfo = RenderInfoRepository().apply {
            renderers[RenderInfoSource.Entry.WHITEBOARD] = mutableListOf(renderer)
            shareUnitArea = Rect(0, 100, 1000, 700)
        }
        val extension = ExtensionUnitRepository().apply {
            relativeUserId = 16
            shareDataSize = Size(1600, 900)
            isExtensionOn = true
        }
        val useCase = ExtensionUnitUseCase(extension, renderInfo)

        // A 16:9 share fits the 1000 x 600 unit as 1000 x 562, centred.
        useCase.onShareDataSizeChanged()
        // The renderer takes relativeUserId as a Long.
        assertEquals(16L, renderer.userId)
        // Height is 1000 x 900 / 1600 = 562.5 and top is 100 + (600 - 562.5) / 2 = 118.75, both
        // rounded down.
        assertEquals(ZmRenderUnitArea(0, 118, 1000, 562), unit.getRenderUnitArea())

        // Zoomed in on the left half: that half fills the unit's height, centred, and the whole content,
        // twice as wide, reaches past the unit's right edge.
        extension.shownContent = RectF(0f, 0f, 0.5f, 1f)
        // While a template reload is in progress, a watermark position change leaves the area as
        // it was.
        useCase.onTemplateReloading()
        useCase.onWaterMarkUnitPositionChanged()
        assertEquals(ZmRenderUnitArea(0, 118, 1000, 562), unit.getRenderUnitArea())
        useCase.onTemplateReloaded()
        useCase.onWaterMarkUnitPositionChanged()
        // Left half of the share is 800 x 900. Fitting it to the 600 px height scales by 600 /
        // 900, giving 533.3 wide, so left = (1000 - 533.3) / 2 = 233. The whole 1600 px width
        // becomes 1066, and top stays at 100.
        assertEquals(ZmRenderUnitArea(233, 100, 1066, 600), unit.getRenderUnitArea())

        useCase.refreshExtension()
        // One refreshExtension call refreshes the renderer exactly once.
        assertEquals(1, renderer.refreshCount)
    }
}
