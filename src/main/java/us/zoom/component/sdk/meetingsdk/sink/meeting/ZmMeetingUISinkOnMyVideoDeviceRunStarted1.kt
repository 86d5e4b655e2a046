/*
 * Captures a Long renderInfo, an eRunType Int and a device ID string, then calls
 * OnMyVideoDeviceRunStarted with them, after confInstType and roomID, on the observer passed to
 * invoke.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnMyVideoDeviceRunStarted1(
    private val confInstType: Int,
    private val roomID: Int,
    private val renderInfo: Long,
    private val eRunType: Int,
    private val deviceID: String
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnMyVideoDeviceRunStarted(confInstType, roomID, renderInfo, eRunType, deviceID)
    }
}
