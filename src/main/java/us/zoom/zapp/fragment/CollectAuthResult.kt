/*
 * Suspends while collecting auth results, or returns at once if the view model or its flow is
 * null.
 */
package us.zoom.zapp.fragment

internal suspend fun collectAuthResult(component: ZappLauncherComponent) {
    component.callBackViewModel?.authResultFlow?.collect(AuthResultCollector(component))
}
