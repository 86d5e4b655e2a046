package us.zoom.proguard

import android.view.ViewGroup
import us.zoom.common.render.units.ZmBaseRenderUnit

/** A render unit that shows one user's video of a conference instance while it runs. */
class ZmVideoRenderUnit(cover: ViewGroup?, private val confInstType: Int, private val userId: Long) : ZmBaseRenderUnit(cover) {
    /**
     * Starts false, and only setRunning changes it.
     */
    private var running = false

    fun getConfInstType(): Int = confInstType

    fun getUserId(): Long = userId

    fun isInRunning(): Boolean = running

    fun setRunning(running: Boolean) {
        this.running = running
    }
}
