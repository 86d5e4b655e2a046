package com.google.firebase.sessions

/** Stand-in for Firebase Sessions' session event (not served from Maven Central): its type and session id. */
class SessionEvent(val eventType: String, val sessionId: String)
