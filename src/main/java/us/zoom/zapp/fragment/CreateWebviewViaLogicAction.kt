/*
 * Opens the app's homeUrl by delegating to the launcher logic's openUrl with the manager. Whatever
 * it returns is written into the shared reference for the caller.
 */
package us.zoom.zapp.fragment

import kotlin.jvm.internal.Ref
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZappWebViewManager
import us.zoom.zapp.protos.ZappProtos

private class CreateWebviewViaLogicAction(
    private val zappWebview: Ref.ObjectRef<Any?>,
    private val zappContext: ZappProtos.ZappContext
) : (ZappLauncherLogic, ZappWebViewManager) -> Unit {

    override fun invoke(logic: ZappLauncherLogic, manager: ZappWebViewManager) {
        // Unlike the Uri and manager variants, creation goes through logic.openUrl rather than
        // manager.createWebView, and any earlier element is overwritten.
        zappWebview.element = logic.openUrl(
            manager,
            zappContext.appId,
            zappContext.homeUrl,
            zappContext.httpsHeadersMap
        )
    }
}
