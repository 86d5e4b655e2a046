/*
 * Runs against the launcher logic and container manager to open an invited app. It launches the
 * app directly when the container already holds it, and opens the launcher page while the
 * component is not ready. Otherwise it asks the UI view model for the app's page.
 */
package us.zoom.zapp.fragment

import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappHelper
import us.zoom.proguard.ZappLauncherLogic

internal class OpenInvitedAppPageAction(
    private val invitedId: String,
    private val component: ZappLauncherComponent,
) : (ZappLauncherLogic, ZappContainerManager) -> Unit {

    override fun invoke(launcherLogic: ZappLauncherLogic, zappContainerManager: ZappContainerManager) {
        if (zappContainerManager.containsApp(invitedId)) {
            // 已安装，跳转详情页
            val fragment = component.getAttachedFragment() as ZappLauncherFragment
            val activity = fragment.activity
            if (activity != null) {
                ZappHelper.launchApp(activity, invitedId)
            }
        } else if (!component.isComponentAppReady()) {
            // 未准备好时，仅需加载首页
            component.openLauncherPage()
        } else {
            // 详情页
            component.uiViewModel?.openAppPage(invitedId)
        }
    }
}
