/*
 * Callback that maps a pager index to the scene key at that index, so each page's key follows its
 * scene rather than its position.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.runtime.State

internal class PageKeyFunction(
    private val updatedScenes : State<ZmMeetingSceneState>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return ZmMeetingScenePage.sceneKeys(
            updatedScenes
        ).get(index)
    }
}
