package com.belrozo.videobox.confapp.meeting.scene

import us.zoom.common.render.units.ZmBaseRenderUnit

/**
 * When a render unit's extensions may show: by default while the unit is on a video render unit that runs,
 * and the smart name tags always as labels (never folded into a count image).
 */
open class ZmDefaultExtensionParamProvider {
    /**
     * Null, or any unit that isn't a ZmVideoRenderUnit, gives false, as does a video unit that
     * isn't running.
     */
    open fun allowShowExtension(unit: ZmBaseRenderUnit?): Boolean = (unit as? us.zoom.proguard.ZmVideoRenderUnit)?.isInRunning() == true

    /**
     * Subclasses may override this; by default the count image is never used.
     */
    open fun isNeedShowSmartNameTagCountImage(unit: ZmBaseRenderUnit?): Boolean = false
}
