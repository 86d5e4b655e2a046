/*
 * Creates the app's web view at its homeUrl directly through the web-view manager. The view is
 * stored in a shared reference that the caller reads after invocation.
 */
package us.zoom.zapp.fragment

import kotlin.jvm.internal.Ref
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZappWebViewManager
import us.zoom.zapp.protos.ZappProtos

private class CreateWebviewViaManagerAction(
    private val zappWebview: Ref.ObjectRef<Any?>,
    private val zappContext: ZappProtos.ZappContext
) : (ZappLauncherLogic, ZappWebViewManager) -> Unit {
    override fun invoke(logic: ZappLauncherLogic, manager: ZappWebViewManager) {
        // Same call as the Uri-based action but targets zappContext.homeUrl, and it replaces
        // whatever element held before.
        zappWebview.element = manager.createWebView(
            zappContext.appId,
            zappContext.homeUrl,
            zappContext.httpsHeadersMap,
            logic
        )
    }
}
