package us.zoom.common.render.units

import android.view.ViewGroup
import us.zoom.proguard.RenderUnitExtension

/** Where a render unit sits in the render view, in pixels. */
data class ZmRenderUnitArea(val left: Int, val top: Int, val width: Int, val height: Int)

/**
 * A unit of the meeting's render view: the area in which the native renderer draws one source. The app's
 * extensions lay their views over it in its cover.
 */
open class ZmBaseRenderUnit(private val cover: ViewGroup?) {
    /**
     * Starts as an empty area at 0,0 until updateRenderUnitArea sets one.
     */
    private var renderUnitArea = ZmRenderUnitArea(0, 0, 0, 0)

    fun getCover(): ViewGroup? = cover

    fun getRenderUnitArea(): ZmRenderUnitArea = renderUnitArea

    /** Moves or resizes the unit to [area]. */
    fun updateRenderUnitArea(area: ZmRenderUnitArea) {
        renderUnitArea = area
    }

    /** Puts [extension] on this unit. */
    fun addExtension(extension: RenderUnitExtension) {
        // The unit keeps no list of extensions; only the extension's back link is set.
        extension.mHostUnit = this
    }
}
