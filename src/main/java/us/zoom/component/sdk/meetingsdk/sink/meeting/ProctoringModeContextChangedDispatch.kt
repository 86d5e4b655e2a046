/*
 * Replays OnProctoringModeContextChanged with the stored bytes when invoked on an observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ProctoringModeContextChangedDispatch(
    val confInstType: Int,
    val roomID: Int,
    val contextBytes: ByteArray?
) : Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        // The same array reference, possibly null, reaches every observer this is applied to,
        // because nothing here copies it.
        observer.OnProctoringModeContextChanged(
            confInstType, roomID,
            contextBytes
        )
    }
}
