/*
 * Stand-in for the meeting SDK's combined renderer of the present-mode viewer (the native renderer draws the
 * whiteboard over the share; it cannot be had): a combine renderer holds its render unit and the user whose
 * content it draws, and counts the redraws asked of it; it draws nothing.
 */
package us.zoom.presentmode.viewer.render.combine

import us.zoom.common.render.units.ZmBaseRenderUnit

class RenderCombine {
    class CombineRenderer(val renderUnit: ZmBaseRenderUnit?) {
        var userId = 0L
            private set
        var refreshCount = 0
            private set

        fun setUserId(id: Long) {
            userId = id
        }

        fun refresh() {
            refreshCount++
        }
    }
}
