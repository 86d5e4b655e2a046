/*
 * Moves the pager to a requested index. It compares the scenes at the settled and target positions
 * rather than the indices, so it jumps only when a different scene would show.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import us.zoom.proguard.ZmLog

private val TAG = "ZmMeetingScenePage"

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun scrollToSelectedPage(
    pagerState: PagerState,
    index: Int,
    state: State<ZmMeetingSceneState>
) {
    val current = ZmMeetingScenePage.sceneState(state).scenes
        .getOrNull(pagerState.settledPage)
    val target = ZmMeetingScenePage.sceneState(state).scenes
        .getOrNull(index)

    // An index past the scene list gives a null target and is ignored. An equal scene skips both
    // the jump and the log.
    if (target != null && current != target) {
        ZmLog.info(
            TAG,
            "start changing page, current=$current, target=$target"
        )
        // Jumps without animation and suspends until the pager is there.
        pagerState.scrollToPage(index)
    }
}
