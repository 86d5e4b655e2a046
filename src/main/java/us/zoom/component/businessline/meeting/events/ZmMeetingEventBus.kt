/*
 * Carries three separate event streams (native, custom and join), each backed by a
 * MutableSharedFlow with default settings. Those defaults mean no replay and no buffer. Callers
 * subscribe with a scope and a handler, and publish either by suspending or by launching a
 * coroutine in a given scope. Because emit suspends until every current collector has taken the
 * event, a slow handler holds up the sender. An event sent while no one is collecting is dropped.
 */
package us.zoom.component.businessline.meeting.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import us.zoom.proguard.ZmMeetingJoinEvent
import us.zoom.proguard.ZmMeetingCustomEvent
import us.zoom.proguard.ZmMeetingNativeEvent
import us.zoom.proguard.IZmMeetingEventBus

/**
 * 基于SharedFlow的事件总线.带发送/订阅功能.
 */
class ZmMeetingEventBus() : IZmMeetingEventBus {
    companion object {
        private const val TAG : String = "ZmMeetingEventBus"
    }

    //原生事件流
    private val nativeEventFlow : MutableSharedFlow<ZmMeetingNativeEvent> = MutableSharedFlow()
    //自定义事件流
    private val customEventFlow : MutableSharedFlow<ZmMeetingCustomEvent> = MutableSharedFlow()
    //Join事件流
    private val joinEventFlow : MutableSharedFlow<ZmMeetingJoinEvent> = MutableSharedFlow()

    /**
     * launchIn starts collecting asynchronously in scope, and collection lasts until the returned
     * Job or the scope is cancelled. An event emitted before the collector actually subscribes
     * never reaches block.
     */
    override fun collectNativeEvent(scope: CoroutineScope, block: suspend (ZmMeetingNativeEvent) -> Unit): Job {
        return nativeEventFlow.onEach(block).launchIn(scope)
    }

    override fun collectCustomEvent(scope: CoroutineScope, block: suspend (ZmMeetingCustomEvent) -> Unit): Job {
        return customEventFlow.onEach(block).launchIn(scope)
    }

    override fun collectJoinEvent(scope: CoroutineScope, block: suspend (ZmMeetingJoinEvent) -> Unit): Job {
        return joinEventFlow.onEach(block).launchIn(scope)
    }

    /**
     * Returns at once while the emit runs in a new coroutine in scope. If scope is cancelled
     * before that coroutine runs, the event is never sent.
     */
    override fun emitCustomEventInScope(scope: CoroutineScope, event: ZmMeetingCustomEvent): Job {
        return scope.launch {
            customEventFlow.emit(event)
        }
    }

    override fun emitNativeEventInScope(scope: CoroutineScope, event: ZmMeetingNativeEvent): Job {
        return scope.launch {
            nativeEventFlow.emit(event)
        }
    }

    override fun emitJoinEventInScope(scope: CoroutineScope, event: ZmMeetingJoinEvent): Job {
        return scope.launch {
            joinEventFlow.emit(event)
        }
    }

    /**
     * Suspends the caller until each current custom-event collector has received the event, and
     * returns at once if there are none.
     */
    override suspend fun emitCustomEvent(event: ZmMeetingCustomEvent) {
        return customEventFlow.emit(event)
    }

    override suspend fun emitNativeEvent(event: ZmMeetingNativeEvent) {
        return nativeEventFlow.emit(event)
    }

    override suspend fun emitJoinEvent(event: ZmMeetingJoinEvent) {
        return joinEventFlow.emit(event)
    }

}
