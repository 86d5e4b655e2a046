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

/**
 * Action that only returns to the launcher page when the web view already shows this app.
 */
internal class RefreshAppAction(
    private val appId: String,
    private val component: ZappLauncherComponent,
) : (ZappLauncherLogic, ZappContainerManager) -> Unit {

    override fun invoke(launcherLogic: ZappLauncherLogic, zappContainerManager: ZappContainerManager) {
        val currentAppId = appId
        val containerLayoutAppId = zappContainerManager.containerLayout?.zappWebView?.appId
        // A null web view app id never equals appId, so then nothing happens.
        if (currentAppId == containerLayoutAppId) {
            // 不刷新 原样返回首页
            component.openLauncherPage()
        }
    }
}
