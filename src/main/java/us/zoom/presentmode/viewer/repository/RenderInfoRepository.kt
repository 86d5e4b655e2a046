package us.zoom.presentmode.viewer.repository

import android.graphics.Rect
import us.zoom.proguard.RenderInfoSource

/**
 * The present-mode viewer's renderers by source entry ([a]) and the area of the share unit that shows the
 * shared content ([g]; null until the viewer has laid it out).
 */
class RenderInfoRepository {
    val renderers = HashMap<RenderInfoSource.Entry, MutableList<Any>>()
    var shareUnitArea: Rect? = null

    /**
     * An entry with no renderers gives an empty list, never null.
     */
    fun a(entry: RenderInfoSource.Entry): List<Any> = renderers[entry].orEmpty()

    /**
     * Null until the viewer has laid out the share unit.
     */
    fun g(): Rect? = shareUnitArea
}
