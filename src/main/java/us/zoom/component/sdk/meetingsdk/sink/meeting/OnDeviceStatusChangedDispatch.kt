/*
 * Stores an Int cmd and an Int ret for a device status change and passes them, with confInstType
 * and roomID, to OnDeviceStatusChanged on the observer.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class OnDeviceStatusChangedDispatch constructor(
    private val confInstType: Int,
    private val roomID: Int,
    private val cmd: Int,
    private val ret: Int
) : Function1<MeetingUIObserver, Unit> {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnDeviceStatusChanged(confInstType, roomID, cmd, ret)
    }
}
