/*
 * Wraps a speaker item list change, held as one byte array of active items, and forwards that
 * array reference to OnActivateSpeakerItemListChanged when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnActivateSpeakerItemListChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val activeItemsBytes: ByteArray
):(MeetingUIObserver)->Unit{
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnActivateSpeakerItemListChanged(
            confInstType,
            roomID,
            activeItemsBytes
        )
    }
}
