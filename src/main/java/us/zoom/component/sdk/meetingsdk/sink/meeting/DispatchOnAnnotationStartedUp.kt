/*
 * Reports an annotation start-up to a MeetingUIObserver when invoked, including the
 * isMyselfAnnotation flag and a Long renderInfo that is passed through as given.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnAnnotationStartedUp(
    private val confInstType: Int,
    private val roomID: Int,
    private val isMyselfAnnotation: Boolean,
    private val renderInfo: Long
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnAnnotationStartedUp(
            confInstType,
            roomID,
            isMyselfAnnotation,
            renderInfo
        )
    }
}
