/*
 * Callable that, on invoke, asks the page's scene controller to advance its scene.
 */
package us.zoom.component.businessline.meeting.business.page.root.scene

private class AdvanceSceneAction(
    private val page: ZmMeetingScenePage
) : () -> Unit {
    override fun invoke() {
        ZmMeetingScenePage.controller(page).advanceScene()
    }
}
