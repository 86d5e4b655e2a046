/*
 * Sends open requests to ZappOpenRequestObserver, suspending while the flow is active; returns at
 * once if the view model or flow is null.
 */
package us.zoom.zapp.fragment

internal suspend fun ZappAppComponent.collectOpenRequests() {
    val viewModel = callBackViewModel ?: return
    val openRequestsFlow = viewModel.zappOpenRequests ?: return
    openRequestsFlow.collect(ZappAppComponent.ZappOpenRequestObserver(this))
}
