/*
 * Signals the start of an annotation draw for one conference instance and room to a
 * MeetingUIObserver when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnAnnotationDrawStart(
    private val confInstType: Int,
    private val roomID: Int
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnAnnotationDrawStart(confInstType, roomID)
    }
}
