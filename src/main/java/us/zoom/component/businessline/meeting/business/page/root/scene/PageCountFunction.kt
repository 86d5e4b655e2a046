/*
 * Callback that gives the pager its page count, which is the number of scene keys read from the
 * scene state on each call.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.runtime.State

internal class PageCountFunction(
    private val updatedScenes: State<ZmMeetingSceneState>
) : () -> Int {
    override fun invoke(): Int {
        return ZmMeetingScenePage.sceneKeys(
            updatedScenes
        ).size
    }
}
