package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.ZmMeetingScenePageController

/** The scenes the meeting can show, in pager order, and the one that is active. */
data class ZmMeetingSceneState(val scenes: List<String>, val activeScene: String)

/**
 * The meeting scene: a pager of the scene pages (primary, gallery, sign language, driver); the page
 * on screen is the active child, and the controller's active scene is scrolled to.
 */
class ZmMeetingScenePage(
    private val controller: ZmMeetingScenePageController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?,
) : ZmAbsComposePage(controller, host, parentPage) {

    init {
        val components = MeetingComponents.controllerProvider()
        // linkedMapOf keeps insertion order, which matches SCENES; each child gets this page as
        // its parent.
        childPages = linkedMapOf(
            SCENE_PRIMARY to ZmPrimaryScenePage(components.primaryPageController(), host, this),
            SCENE_GALLERY to ZmGalleryScenePage(components.galleryPageController(), host, this),
            SCENE_ASL to ZmASLScenePage(components.aslPageController(), host, this),
            SCENE_DRIVER to ZmDriverScenePage(components.driverPageController(), host, this),
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun MainPage() {
        super.MainPage()
        // collectAsState recomposes this page whenever sceneState emits.
        val state = controller.sceneState.collectAsState()
        val pagerState = rememberPagerState(pageCount = PageCountFunction(state))
        HorizontalPager(state = pagerState, key = PageKeyFunction(state)) { index ->
            PagerPageContent(pagerState, this@ZmMeetingScenePage, state, index)
        }
        // Keyed on pagerState, so it starts once and is not restarted when the scene state
        // changes.
        LaunchedEffect(pagerState) {
            syncActivePage(pagerState, state, this@ZmMeetingScenePage)
        }
        // Restarts, cancelling any scroll still running, each time the active scene changes.
        // indexOf gives -1 if the scene is not in the list.
        LaunchedEffect(state.value.activeScene) {
            scrollToSelectedPage(pagerState, state.value.scenes.indexOf(state.value.activeScene), state)
        }
    }

    companion object {
        const val SCENE_PRIMARY = "meeting_scene_primary"
        const val SCENE_GALLERY = "meeting_scene_gallery"
        const val SCENE_ASL = "meeting_scene_asl"
        const val SCENE_DRIVER = "meeting_scene_driver"
        /**
         * Same order as childPages in init.
         */
        val SCENES = listOf(SCENE_PRIMARY, SCENE_GALLERY, SCENE_ASL, SCENE_DRIVER)

        fun sceneState(state: State<ZmMeetingSceneState>): ZmMeetingSceneState = state.value

        fun sceneKeys(state: State<ZmMeetingSceneState>): List<String> = state.value.scenes

        fun controller(page: ZmMeetingScenePage): ZmMeetingScenePageController = page.controller

        fun getPages(page: ZmMeetingScenePage): Map<String, ZmAbsComposePage>? = page.childPages

        fun getActiveChild(page: ZmMeetingScenePage): ZmAbsComposePage? = page.childPage

        /**
         * Sets the child on screen; null clears it.
         */
        fun setActivePage(page: ZmMeetingScenePage, child: ZmAbsComposePage?) {
            page.childPage = child
        }
    }
}
