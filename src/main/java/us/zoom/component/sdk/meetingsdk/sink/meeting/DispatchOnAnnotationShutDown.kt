/*
 * Reports an annotation shutdown to a MeetingUIObserver, passing the Long renderInfo through
 * untouched along with the instance type and room.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnAnnotationShutDown(
    private val confInstType: Int,
    private val roomID: Int,
    private val renderInfo: Long,
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnAnnotationShutDown(confInstType, roomID, renderInfo)
    }
}
