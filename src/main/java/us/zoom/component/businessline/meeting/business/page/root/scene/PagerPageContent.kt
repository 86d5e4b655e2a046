/*
 * Draws one pager page. It looks up the scene key at the given index, fetches that key's child
 * page from the scene page and composes the child's main content.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage

@OptIn(
    ExperimentalFoundationApi::class
)
@Composable
internal fun PagerScope.PagerPageContent(
    pagerState : PagerState,
    page: ZmMeetingScenePage,
    updatedScenes: State<ZmMeetingSceneState>,
    index : Int
) {
    // Every page except the pager's current one is flagged as a preload page, so off-screen
    // neighbours can tell they are not visible.
    CompositionLocalProvider(
        ZmAbsComposePage.LocalIsPreloadPage provides (index != pagerState.currentPage)
    ) {
        // If the page map is null or has no entry for the key, nothing is drawn at this index.
        ZmMeetingScenePage.getPages(page)
            ?.get(ZmMeetingScenePage.sceneKeys(updatedScenes).get(index))
            ?.MainPage()
    }
}
