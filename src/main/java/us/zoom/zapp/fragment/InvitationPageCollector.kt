/*
 * Sends invitation page values to InvitationPageObserver; returns at once if the view model or
 * flow is null.
 */
package us.zoom.zapp.fragment

internal suspend fun ZappAppComponent.collectInvitationPage() {
    val viewModel = callBackViewModel ?: return
    val invitationFlow = viewModel.invitationPage ?: return
    invitationFlow.collect(ZappAppComponent.InvitationPageObserver(this))
}
