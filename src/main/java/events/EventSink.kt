package events

import java.io.Serializable

/** Told of numbered events with an optional payload. */
interface EventSink {
    /**
     * payload may be null for events that carry nothing.
     */
    fun onEvent(code: Int, payload: Serializable?)
}
