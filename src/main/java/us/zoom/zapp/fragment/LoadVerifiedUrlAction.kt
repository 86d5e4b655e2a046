package us.zoom.zapp.fragment

import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappLauncherLogic

/**
 * Creates the task that loads a verified redirect URL.
 *
 * @param appId The Zapp identifier that owns the current load request.
 * @param redirectUrl URL to load.
 * @param httpsHeadersMap Headers sent with the request.
 */
internal fun loadVerifiedUrlAction(
    appId: String,
    redirectUrl: String,
    httpsHeadersMap: Map<String, String>?,
): (ZappLauncherLogic, ZappContainerManager) -> Unit = { logic, containerManager ->
    logic.loadUrl(
        containerManager,
        1,
        appId,
        redirectUrl,
        httpsHeadersMap,
    )
}
