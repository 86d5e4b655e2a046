/*
 * Stores a terms-of-service and privacy confirmation event and, as a function taking an observer,
 * hands it to that observer's OnUserConfirmTosPrivacy.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

/**
 * Dispatch user confirm TOS privacy event to observers.
 */
internal class DispatchUserConfirmTosPrivacy(
    private val confInstType: Int,
    private val roomID: Int,
    private val title: String,
    private val description: String,
) : (MeetingUIObserver) -> Unit {
    /**
     * Title and description pass through exactly as given, with no checks here.
     */
    override fun invoke(dispatchToObservers: MeetingUIObserver) {
        dispatchToObservers.OnUserConfirmTosPrivacy(confInstType, roomID, title, description)
    }
}
