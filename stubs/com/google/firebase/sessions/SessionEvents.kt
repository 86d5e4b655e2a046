package com.google.firebase.sessions

import com.google.firebase.encoders.DataEncoder
import org.json.JSONObject

/** Stand-in for Firebase Sessions' event helpers (not served): the event's JSON encoder. */
object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER: DataEncoder = object : DataEncoder {
        override fun encode(o: Any): String {
            val event = o as SessionEvent
            return JSONObject().put("event_type", event.eventType).put("session_id", event.sessionId).toString()
        }

        override fun encode(o: Any, writer: java.io.Writer) {
            writer.write(encode(o))
        }
    }
}
