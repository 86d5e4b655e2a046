/*
 * Packs everything needed to open an app's install URL, so the launcher logic can run it later as
 * a no-argument function.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappLauncherLogic
import us.zoom.proguard.ZappWebViewManager

private class InstallUrlAction(
    private val logic: ZappLauncherLogic,
    private val manager: ZappWebViewManager,
    private val component: ZappLauncherComponent,
    private val appId: String,
    private val launchMode: Int,
    private val installUrl: String
) : () -> Unit {
    override fun invoke() {
        // component.fragment is read when invoke runs, not when the action is constructed.
        logic.openInstallUrl(manager, component.fragment, appId, launchMode, installUrl)
    }
}
