/*
 * Suspends while collecting visibility values, or returns at once if the view model or its flow is
 * null.
 */
package us.zoom.zapp.fragment

internal suspend fun collectVisibility(component: ZappLauncherComponent) {
    component.callBackViewModel?.visibilityFlow?.collect(VisibilityCollector(component))
}
