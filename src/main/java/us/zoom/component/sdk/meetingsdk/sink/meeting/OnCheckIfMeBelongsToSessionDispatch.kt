/*
 * Stores whether the local user belongs to a session and passes that flag, the nullable sessionID
 * and isNewSession to OnCheckIfMeBelongsToSession on the given observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnCheckIfMeBelongsToSessionDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val isBelongTo: Boolean,
    private val sessionID: String?,
    private val isNewSession: Boolean
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnCheckIfMeBelongsToSession(confInstType, roomID, isBelongTo, sessionID, isNewSession)
    }
}
