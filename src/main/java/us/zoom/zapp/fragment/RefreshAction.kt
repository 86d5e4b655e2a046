/*
 * Compares the launcher id with the web view's current url using only scheme, authority and path,
 * so query and fragment are ignored. When they match, it returns to the launcher page without
 * reloading. Otherwise it refreshes the page at the web view's full current url with the context's
 * headers.
 */
package us.zoom.zapp.fragment

import android.net.Uri
import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappLauncherLogic
import us.zoom.zapp.protos.ZappProtos

internal class RefreshAction(
    private val launcherId: String,
    private val component: ZappLauncherComponent,
    private val launcherContext: ZappProtos.ZappContext,
) : (ZappLauncherLogic, ZappContainerManager) -> Unit {

    override fun invoke(launcherLogic: ZappLauncherLogic, zappContainerManager: ZappContainerManager) {
        // 只刷新 Path
        val currentUri = Uri.parse(launcherId)
        val newUrl = Uri.Builder()
            .scheme(currentUri.scheme)
            .authority(currentUri.authority)
            .path(currentUri.path)
            .build()
            .toString()
        val url = zappContainerManager.containerLayout?.zappWebView?.url?.let { Uri.parse(it) }
        // With no container layout, no web view or no loaded url, nothing happens.
        if (url != null) {
            val currentMeetingUrl = Uri.Builder()
                .scheme(url.scheme)
                .authority(url.authority)
                .path(url.path)
                .build()
                .toString()
            if (currentMeetingUrl == newUrl) {
                // 不刷新 原样返回首页
                component.openLauncherPage()
                return
            }
            launcherLogic.refreshPage(zappContainerManager, launcherId, url = url.toString(), httpHeaders = launcherContext.httpsHeadersMap)
        }
    }
}
