package us.zoom.zapp.fragment

import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappLauncherLogic

/**
 * Creates the task that refreshes the specific Zapp instance.
 *
 * @param appId Zapp identifier whose app must be refreshed.
 */
internal fun refreshAppAction(
    appId: String,
): (ZappLauncherLogic, ZappContainerManager) -> Unit = { _, containerManager ->
    containerManager.findApp(appId)?.refresh()
}
