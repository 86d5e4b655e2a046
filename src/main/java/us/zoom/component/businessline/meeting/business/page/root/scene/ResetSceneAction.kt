/*
 * Callable that, on invoke, asks the page's scene controller to reset its scene.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

private class ResetSceneAction(
    private val page: ZmMeetingScenePage
) : () -> Unit {
    override fun invoke() {
        ZmMeetingScenePage.controller(page).resetScene()
    }
}
