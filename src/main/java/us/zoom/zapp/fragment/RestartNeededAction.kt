/*
 * Points the app at a fixed error URL through the launcher logic when a restart is needed, keeping
 * its app id and HTTPS headers.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZappWebViewManager
import us.zoom.zapp.protos.ZappProtos

private class RestartNeededAction(
    private val zappContext: ZappProtos.ZappContext
) : (ZappLauncherLogic, ZappWebViewManager) -> Unit {
    override fun invoke(logic: ZappLauncherLogic, manager: ZappWebViewManager) {
        // The openUrl result is discarded here, whereas CreateWebviewViaLogicAction stores it.
        logic.openUrl(manager, zappContext.appId, "error:need_restart", zappContext.httpsHeadersMap)
    }
}
