/*
 * Switches the meeting UI between a blank page and the meeting scene page according to the route
 * string held by the root controller's state flow. The init block builds both child pages once,
 * each with this root as its parent and sharing its host. MainPage places them as NavHost
 * destinations keyed by the same route strings. The first route comes from the state's value at
 * first composition, and after that a collector swaps pages by destroying the page being left,
 * preparing the next page's controller and navigating.
 */
package us.zoom.component.businessline.meeting.business.page.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.businessline.meeting.business.controller.root.ZmMeetingRootPageController
import us.zoom.component.businessline.meeting.business.page.ZmBlankPage
import us.zoom.component.businessline.meeting.business.page.root.scene.ZmMeetingScenePage
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.MeetingComponents

class ZmMeetingRootPage(
    private val controller: ZmMeetingRootPageController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage? = null
) : ZmAbsComposePage(controller, host, parentPage) {
    companion object {
        private const val TAG = "ZmMeetingRootPage"

        /**
         * These strings serve as NavHost routes, as keys of the child page map and as the values
         * compared with the controller's state, so they must match in all three places.
         */
        val BLANK_ROUTE = "meeting_root_blank"
        val SCENE_ROUTE = "meeting_root_scene"

        /** The route shown until the meeting enters its room. */
        fun defaultState(): String = BLANK_ROUTE

        /** The route of the meeting room. */
        fun roomState(): String = SCENE_ROUTE

    }

    init {
        childPages = (mutableMapOf<String, ZmAbsComposePage>().apply {
            put(
                BLANK_ROUTE, ZmBlankPage(
                    MeetingComponents.controllerProvider().blankPageController(), host, this@ZmMeetingRootPage
                )
            )
            put(
                SCENE_ROUTE,
                ZmMeetingScenePage(
                    MeetingComponents.controllerProvider().meetingScenePageController(), host, this@ZmMeetingRootPage
                )
            )
        })
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val navController = rememberNavController()
        // remember keeps the first value, so the NavHost start destination stays the same on
        // recomposition, and later state changes are handled by the collector below.
        val startDestination = remember { controller.stateFlow.value }
        NavHost(navController = navController, startDestination = startDestination) {
            composable(BLANK_ROUTE) {
                pages?.get(BLANK_ROUTE)?.MainPage()
            }
            composable(SCENE_ROUTE) {
                pages?.get(SCENE_ROUTE)?.MainPage()
            }

        }



        // The constant key starts the collector once when MainPage enters composition and keeps it
        // running across recompositions. For example, when the page starts on BLANK_ROUTE and the
        // state becomes SCENE_ROUTE, the blank page is destroyed and the scene page's controller
        // is prepared. The NavHost then navigates to SCENE_ROUTE while popping BLANK_ROUTE, which
        // leaves only the scene on the back stack.
        LaunchedEffect(true) {
            controller.stateFlow.collect {
                val route = navController.currentDestination?.route
                // A state flow delivers its current value first, and when that equals the
                // destination already shown, nothing is destroyed or navigated.
                if (route != it) {
                    // 销毁旧页面
                    pages?.get(route)?.destroyPage()
                    // 预创建新页面
                    pages?.get(it)?.prepareController()
                    // The destroyed page leaves the back stack, so back never returns to it
                    navController.navigate(it) { route?.let { old -> popUpTo(old) { inclusive = true } } }
                }
            }
        }

        DisposableEffect(key1 = navController) {
            onDispose {

            }
        }
    }
}
