/*
 * Holds a conference instance type, room and settingOption code. Invoking it on an observer hands
 * all three unchanged to OnSettingStatusChanged.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import us.zoom.proguard.MeetingUIObserver

internal class ZmMeetingUISinkOnSettingStatusChangedDispatcher(
    private val confInstType: Int,
    private val roomID: Int,
    private val settingOption: Int
) : (MeetingUIObserver) -> Unit {

    override fun invoke(observer: MeetingUIObserver) {
        observer.OnSettingStatusChanged(confInstType, roomID, settingOption)
    }
}
