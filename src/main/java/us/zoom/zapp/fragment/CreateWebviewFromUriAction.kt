/*
 * Builds a web view for the app in zappContext at a given Uri through the web-view manager. The
 * result goes into a shared reference, which the caller reads after invoking the action.
 */
package us.zoom.zapp.fragment

import android.net.Uri
import kotlin.jvm.internal.Ref
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZappWebViewManager
import us.zoom.zapp.protos.ZappProtos

private class CreateWebviewFromUriAction(
    private val zappWebview: Ref.ObjectRef<Any?>,
    private val zappContext: ZappProtos.ZappContext,
    private val uri: Uri
) : (ZappLauncherLogic, ZappWebViewManager) -> Unit {

    override fun invoke(logic: ZappLauncherLogic, manager: ZappWebViewManager) {
        // Uses the Uri's string form in place of the context's homeUrl, while still passing the
        // context's HTTPS headers and the logic object.
        zappWebview.element = manager.createWebView(
            zappContext.appId,
            uri.toString(),
            zappContext.httpsHeadersMap,
            logic
        )
    }
}
