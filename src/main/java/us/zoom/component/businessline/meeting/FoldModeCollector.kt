/*
 * Applies fold-mode values from the activity's window-layout flow to its shared Compose state and
 * to every page.
 */
package us.zoom.component.businessline.meeting

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.component.clientbase.uicore.ScreenFoldMode

internal class FoldModeCollector(private val activity: ZmMainMeetingActivity) : FlowCollector<ScreenFoldMode?> {
    override suspend fun emit(value: ScreenFoldMode?) {
        emitFoldMode(value)
    }

    suspend fun emitFoldMode(value: ScreenFoldMode?) {
        // Null means no recognised fold state, so the previous mode and the pages' last
        // notification are kept.
        if (value != null) {
            activity.screenFoldMode.value = value
            activity.allPages.forEach { it?.onScreenFoldModeChanged(value) }
        }
    }
}
