/*
 * Opens the given url for the context's app id through the launcher logic when invoked. It passes
 * the stored headers and 0 as the second argument.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.zapp.protos.ZappProtos

internal class OpenPageAction(
    private val zappContext: ZappProtos.ZappContext,
    private val url: String,
    private val httpHeaders: HashMap<String, String>,
) : (ZappLauncherLogic, ZappContainerManager) -> Unit {

    override fun invoke(launcherLogic: ZappLauncherLogic, zappContainerManager: ZappContainerManager) {
        launcherLogic.openPage(
            zappContainerManager,
            0,
            appId = zappContext.appId,
            url = url,
            httpHeaders = httpHeaders
        )
    }
}
