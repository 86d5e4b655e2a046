/*
 * Sends downloaded icons to DownloadedIconObserver; returns at once if the view model or flow is
 * null.
 */
package us.zoom.zapp.fragment

internal suspend fun ZappAppComponent.collectDownloadedIcons() {
    val viewModel = callBackViewModel ?: return
    val iconFlow = viewModel.downloadedIcons ?: return
    iconFlow.collect(ZappAppComponent.DownloadedIconObserver(this))
}
