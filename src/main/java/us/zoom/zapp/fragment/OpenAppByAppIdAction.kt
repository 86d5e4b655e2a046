/*
 * Builds a launcher action that reopens a cached app when the launcher logic can, updating focus,
 * running-context event and app state, and otherwise asks the UI view model to open the app with
 * the current session.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZmLog

/**
 * Creates the action that opens an application from cache when possible,
 * otherwise through the UI view model.
 */
internal fun openAppByAppIdAction(
    appId: String,
    component: ZappAppComponent,
    homeUrl: String?,
): (ZappLauncherLogic, ZappContainerManager) -> Unit = { logic, containerManager ->
    if (logic.openFromCache(containerManager, appId)) {
        ZmLog.e("ZappAppComponent", "Open opened zapp from cache.")
        (component.attachedFragment as ZappAppFragment).requestTitleFocus()
        component.commonZapp?.triggerJsEventOnRunningContextChange(appId)
        component.refreshAppState()
        // Drops any pending post of the component's runnable from its handler.
        component.handler.removeCallbacks(component.runnable)
    } else {
        val session = component.zappSession
        // A null home URL skips setHomeUrl, and the home URL is set before openApp runs.
        if (homeUrl != null) {
            component.uiViewModel?.setHomeUrl(appId, homeUrl)
        }
        component.uiViewModel?.openApp(appId, session)
    }
}
