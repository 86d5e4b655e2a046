package us.zoom.component.features.speaker.events

import coroutines.C_2
import coroutines.D_2
import coroutines.h0_2
import us.zoom.proguard.EventBus
import us.zoom.proguard.SpeakerEvent
import x8.I_2

class ZmSpeakerEventBus : EventBus {

    companion object {
        private const val TAG = "ZmMeetingEventBus"
    }

    /**
     * A single shared flow carries every SpeakerEvent; collectors that subscribe late do not see
     * earlier emissions unless I_2.a(7) configures replay.
     */
    private val flow = I_2.a(7)

    override fun launchBlockInScope(
        scope: C_2,
        block: suspend C_2.() -> Unit
    ): h0_2 {
        return I_2.n(androidx.slidingpanelayout.widget.d_2(flow, block, 3), scope)
    }

    /**
     * The emit runs in a coroutine launched in the given scope, so this returns a Job at once and
     * does not wait.
     */
    override fun emitEventInScope(scope: C_2, event: SpeakerEvent): h0_2 {
        return D_2.y(scope, null, { flow.emit(event) }, 3)
    }

    override suspend fun emit(event: SpeakerEvent) {
        flow.emit(event)
    }
}
