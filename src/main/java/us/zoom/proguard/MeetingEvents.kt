package us.zoom.proguard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** An event of the meeting's native core. */
interface ZmMeetingNativeEvent

/** An event raised by the meeting's own code. */
interface ZmMeetingCustomEvent

/** An event of joining the meeting. */
interface ZmMeetingJoinEvent

/** The native core's events: a command with its value, and the status of a stage (code). */
sealed class NativeEvent : ZmMeetingNativeEvent {
    /**
     * A data class, so two commands with the same cmd and value compare equal and hash alike.
     */
    data class CmdEvent(val cmd: Int, val value: Int) : NativeEvent()

    /**
     * Not a data class: two statuses with the same code and status are still different objects to
     * equals. The fields are read through code() and status().
     */
    class Status(private val code: Int, private val status: Int) : NativeEvent() {
        fun code() = code

        fun status() = status

        override fun toString() = "Status(code=$code, status=$status)"
    }
}

/** Events of the meeting service. */
sealed class MeetingServiceEvent : ZmMeetingCustomEvent {
    /** The service took the media projection type for the command of that request id. */
    data class MediaProjectionStarted(val requestId: Int) : MeetingServiceEvent()
}

/** The native events of a meeting: subscribing to them and emitting one. */
interface EventBus {
    fun subscribe(scope: CoroutineScope, block: suspend (ZmMeetingNativeEvent) -> Unit): Job

    fun emitNativeEventInScope(scope: CoroutineScope, event: ZmMeetingNativeEvent): Job

    /**
     * Every call returns the NativeMessageBus object itself; no new bus is made.
     */
    companion object {
        /** The bus the conference's native messages are posted on. */
        @JvmStatic
        fun getInstance(): NativeMessageBus = NativeMessageBus
    }
}

/** The meeting's event bus: native, custom and join events, each a stream of its own. */
interface IZmMeetingEventBus : EventBus {
    fun collectNativeEvent(scope: CoroutineScope, block: suspend (ZmMeetingNativeEvent) -> Unit): Job

    fun collectCustomEvent(scope: CoroutineScope, block: suspend (ZmMeetingCustomEvent) -> Unit): Job

    fun collectJoinEvent(scope: CoroutineScope, block: suspend (ZmMeetingJoinEvent) -> Unit): Job

    fun emitCustomEventInScope(scope: CoroutineScope, event: ZmMeetingCustomEvent): Job

    fun emitJoinEventInScope(scope: CoroutineScope, event: ZmMeetingJoinEvent): Job

    suspend fun emitCustomEvent(event: ZmMeetingCustomEvent)

    suspend fun emitNativeEvent(event: ZmMeetingNativeEvent)

    suspend fun emitJoinEvent(event: ZmMeetingJoinEvent)

    /**
     * Subscribing collects only the native stream, so custom and join events never reach this
     * block.
     */
    override fun subscribe(scope: CoroutineScope, block: suspend (ZmMeetingNativeEvent) -> Unit): Job =
        collectNativeEvent(scope, block)

    /** Hands an event of the meeting's own code to the custom stream. */
    fun dispatch(scope: CoroutineScope, event: ZmMeetingCustomEvent): Job = emitCustomEventInScope(scope, event)
}

/**
 * Hands the native core's callbacks to the meeting's event bus: session status on one side,
 * dispatched commands on the other.
 */
class SessionHandler(private val scope: CoroutineScope, private val eventBus: EventBus) : AppLifecycleNotifier.Handler {
    /**
     * Emitting in the handler's scope does not suspend, so the native callback returns without
     * waiting. The returned job is dropped.
     */
    override fun onStatus(code: Int, status: Int) {
        eventBus.emitNativeEventInScope(scope, NativeEvent.Status(code, status))
    }
}

class DispatchHandler(
    private val scope: CoroutineScope,
    private val eventBus: EventBus,
    private val dispatchProvider: AppLifecycleNotifier.MessageLoop,
) : AppLifecycleNotifier.Handler {
    /**
     * Each command goes to the same native stream as session statuses, as a CmdEvent.
     */
    override fun onCommand(cmd: Int, value: Int) {
        eventBus.emitNativeEventInScope(scope, NativeEvent.CmdEvent(cmd, value))
    }
}
