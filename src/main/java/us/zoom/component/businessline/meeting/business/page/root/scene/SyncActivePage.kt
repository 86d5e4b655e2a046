/*
 * Keeps the scene page and its controller in step with the pager. Each time the pager's current
 * page changes, the scene key at that index selects both the active child page and the
 * controller's active scene.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import us.zoom.proguard.ZmLog

private val TAG = "ZmMeetingScenePage"

@OptIn(
    ExperimentalFoundationApi::class
)
internal suspend fun syncActivePage(
    pagerState: PagerState,
    updatedScenes: State<ZmMeetingSceneState>,
    page: ZmMeetingScenePage
) {
    // snapshotFlow emits the first page and then each change, and collect never returns, so this
    // suspends for as long as its coroutine runs. An index with no scene key is skipped and the
    // previous selection stays.
    snapshotFlow {
        pagerState.currentPage
    }.collect { newPageIndex->
        ZmMeetingScenePage.sceneKeys(updatedScenes)
            .getOrNull(newPageIndex)
            ?.let { newKey ->
                ZmMeetingScenePage.setActivePage(
                    page,
                    ZmMeetingScenePage.getPages(page)?.get(newKey)
                )
                // The controller gets the key even when the page map has no page for it and the
                // active page was set to null.
                ZmMeetingScenePage.controller(page).setActiveScene(newKey)
                ZmLog.info(
                    TAG,
                    "page changed: activeChild=${ZmMeetingScenePage.getActiveChild(page)}"
                )
            }
    }
}
