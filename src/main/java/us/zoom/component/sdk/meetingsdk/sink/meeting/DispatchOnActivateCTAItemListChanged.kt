/*
 * Delivers a CTA item list change, made of two byte arrays, to a MeetingUIObserver when invoked.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

class DispatchOnActivateCTAItemListChanged(
    private val confInstType: Int,
    private val roomID: Int,
    private val newActiveItemsBytes: ByteArray,
    private val newDeactiveItemsBytes: ByteArray
) : (MeetingUIObserver) -> Unit {
    override fun invoke(observer: MeetingUIObserver) {
        // Both arrays are passed by reference; neither is copied.
        observer.OnActivateCTAItemListChanged(confInstType, roomID, newActiveItemsBytes, newDeactiveItemsBytes)
    }
}
