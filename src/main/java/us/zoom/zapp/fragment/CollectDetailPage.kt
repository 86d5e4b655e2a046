/*
 * Suspends while collecting detail-page contexts, or returns at once if the view model or its flow
 * is null.
 */
package us.zoom.zapp.fragment

internal suspend fun collectDetailPage(component: ZappLauncherComponent) {
    component.callBackViewModel?.detailPageFlow?.collect(DetailPageCollector(component))
}
