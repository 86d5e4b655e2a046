/*
 * Stores confInstType and roomID and, on invoke, calls OnNeedPromptBiometricDisclaimer with them;
 * no other data travels with this notification.
 */
package us.zoom.component.sdk.meetingsdk.sink.meeting

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import us.zoom.proguard.MeetingUIObserver

private class ZmMeetingUISinkOnNeedPromptBiometricDisclaimer1(
    private val confInstType: Int,
    private val roomID: Int
) : Lambda<Unit>(1), Function1<MeetingUIObserver, Unit> {
    override fun invoke(observer: MeetingUIObserver) {
        observer.OnNeedPromptBiometricDisclaimer(confInstType, roomID)
    }
}
