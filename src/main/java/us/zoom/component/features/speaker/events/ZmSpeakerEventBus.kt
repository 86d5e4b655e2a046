package us.zoom.component.features.speaker.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import us.zoom.proguard.SpeakerEventBus as EventBus
import us.zoom.proguard.SpeakerEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ZmSpeakerEventBus : EventBus {

    companion object {
        private const val TAG = "ZmMeetingEventBus"
    }

    /**
     * A single shared flow carries every SpeakerEvent; collectors that subscribe late do not see
     * earlier emissions as the flow keeps no replay.
     */
    private val flow = MutableSharedFlow<SpeakerEvent>()

    override fun launchBlockInScope(
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return scope.launch { block() }
    }

    /**
     * The emit runs in a coroutine launched in the given scope, so this returns a Job at once and
     * does not wait.
     */
    override fun emitEventInScope(scope: CoroutineScope, event: SpeakerEvent): Job {
        return scope.launch { flow.emit(event) }
    }

    override suspend fun emit(event: SpeakerEvent) {
        flow.emit(event)
    }
}
