/*
 * Hosts the primary scene's single child page inside a navigation host whose route follows the
 * controller's route flow. The child is built at construction under its scene key, and the nav
 * graph has one destination for that key. An effect navigates whenever the flow emits a route
 * different from the shown one, destroying the shown page first. A destination listener then
 * points activeChild at the page for the new route.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.proguard.ComposeHost
import us.zoom.proguard.SceneController
import us.zoom.proguard.ZmPageFactory

class ZmPrimaryScenePage (
    private val controller: SceneController,
    private val host: ComposeHost,
    private val parentPage: ZmAbsComposePage?
) : ZmAbsComposePage(controller, host, parentPage) {

    /**
     * Only sceneKey gets a page, so lookups for any other route return null.
     */
    init {
        val map = LinkedHashMap<String, ZmAbsComposePage>()
        map[sceneKey] = ZmPageFactory.createPage(host, this)
        pages = map
    }

    companion object {
        private const val TAG: String = "ZmPrimaryScenePage"

        val sceneKey: String = "primary_subscene_speaker"
    }

    @Composable
    override fun MainPage() {
        super.MainPage()
        val navController = rememberNavController()
        // Read once. Later route changes reach the host through the effect below, not by
        // rebuilding the graph.
        val startRoute = remember {
            controller.routeFlow().value
        }
        NavHost(navController = navController, startDestination = startRoute) {
            composable(route = sceneKey) { backStackEntry ->
                pages?.get(sceneKey)?.MainPage()
            }
        }
        // Keyed on a constant, so one collector starts and lasts until MainPage leaves
        // composition. A route equal to the shown destination causes no navigation.
        LaunchedEffect(true) {
            controller.routeFlow().collect {  route ->
                if (navController.currentDestination?.route != route) {
                    navController.currentDestination?.route?.let { currentRoute ->
                        pages?.get(currentRoute)?.destroyPage()
                    }
                    navController.navigate(route)
                }
            }
        }
        // Keep the active child in step with the shown destination
        DisposableEffect(navController) {
            // The listener is also called for the current destination when it is added, so
            // activeChild is set for the start route too.
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                activeChild = destination.route?.let { pages?.get(it) }
            }
            navController.addOnDestinationChangedListener(listener)
            // Removing the listener on dispose or on a new navController stops a stale controller
            // from writing activeChild.
            onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }
    }
}
