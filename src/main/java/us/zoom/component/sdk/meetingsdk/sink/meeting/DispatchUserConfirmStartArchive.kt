/*
 * Holds the values of a start-archive confirmation event and, being a function of one observer,
 * replays them into that observer's OnUserConfirmStartArchive callback.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch user confirm start archive event to observers.
 */
internal class DispatchUserConfirmStartArchive(
    private val confInstType: Int,
    private val roomID: Int,
    private val title: String,
    private val description: String,
) : (MeetingUIObserver) -> Unit {
    /**
     * The stored values never change, so every call passes the same four arguments.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnUserConfirmStartArchive(confInstType, roomID, title, description)
    }
}
