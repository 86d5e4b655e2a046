/*
 * Opens the home url under the launcher id, used as app id, through the launcher logic when
 * invoked. It passes the stored headers and 0 as the second argument.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappLauncherLogic

internal class ShowDetailPageAction(
    private val launcherId: String,
    private val homeUrl: String,
    private val httpHeaders: HashMap<String, String>,
) : (ZappLauncherLogic, ZappContainerManager) -> Unit {
    override fun invoke(launcherLogic: ZappLauncherLogic, zappContainerManager: ZappContainerManager) {
        launcherLogic.openPage(
            zappContainerManager,
            0,
            appId = launcherId,
            url = homeUrl,
            httpHeaders = httpHeaders
        )
    }
}
