package us.zoom.proguard

import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.common.render.units.ZmRenderUnitArea

/** A part of the present-mode viewer that keeps the units drawn over the shared content in step with it. */
interface ExtensionUnit

/** The render sources of the present-mode viewer, by entry. */
class RenderInfoSource {
    enum class Entry { WHITEBOARD }
}

/**
 * What the present-mode viewer knows of its extension unit (the one-letter names are the use case's):
 * [b] the user whose share it belongs to, [c] the share's data size, [a] the part of the content shown
 * (fractions of it, which zooming changes), [d] whether the layout template is reloading (set by [a] with a
 * flag), [e] whether the extension unit is on.
 */
class ExtensionUnitRepository {
    var relativeUserId = 0L
    var shareDataSize = Size(0, 0)
    var shownContent = RectF(0f, 0f, 1f, 1f)
    var isExtensionOn = false
    private var templateReloading = false

    fun a(): RectF = shownContent

    /**
     * Shares its name with the getter of the shown part; the Boolean parameter sets the reloading
     * flag that d reads.
     */
    fun a(reloading: Boolean) {
        templateReloading = reloading
    }

    fun b(): Long = relativeUserId

    fun c(): Size = shareDataSize

    fun d(): Boolean = templateReloading

    fun e(): Boolean = isExtensionOn
}

/**
 * Works out where an extension unit covers the shared content: the share's data (its size) fits centred
 * into the share unit's area (the render info), and of it only the shown part fills that fitted area, so
 * the whole content may reach beyond it when zoomed in. [a] of a render unit moves it there.
 */
class ExtensionUnitSizeHelper {
    private var dataSize = Size(0, 0)
    private var shareArea = Rect()
    private var shown = RectF(0f, 0f, 1f, 1f)

    fun a(size: Size) {
        dataSize = size
    }

    fun b(renderInfo: Rect) {
        shareArea = Rect(renderInfo)
    }

    fun a(contentInfo: RectF) {
        shown = RectF(contentInfo)
    }

    fun a(renderUnit: ZmBaseRenderUnit) {
        // A zero size or an empty shown part would divide by zero below, so the unit keeps its
        // area.
        if (dataSize.width <= 0 || dataSize.height <= 0 || shown.width() <= 0f || shown.height() <= 0f) {
            return
        }
        val shownWidth = dataSize.width * shown.width()
        val shownHeight = dataSize.height * shown.height()
        // Float division; the smaller ratio fits the shown part whole without stretching it.
        val scale = minOf(shareArea.width() / shownWidth, shareArea.height() / shownHeight)
        val fittedLeft = shareArea.left + (shareArea.width() - shownWidth * scale) / 2
        val fittedTop = shareArea.top + (shareArea.height() - shownHeight * scale) / 2
        // For example, data 1000x500, shown part 0.25,0.25 to 0.75,0.75, and area 1000x1000 at
        // 0,0. The scale is 2, the fitted part starts at 0,250, and the unit gets -500,0 at
        // 2000x1000.
        renderUnit.updateRenderUnitArea(
            ZmRenderUnitArea(
                (fittedLeft - shown.left * dataSize.width * scale).toInt(),
                (fittedTop - shown.top * dataSize.height * scale).toInt(),
                (dataSize.width * scale).toInt(),
                (dataSize.height * scale).toInt(),
            )
        )
    }
}
