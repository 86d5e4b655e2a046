package com.google.firebase.heartbeatinfo;

/** Stand-in for Firebase's heartbeat controller (firebase-common, not served from Maven Central). */
public interface HeartBeatController {
}
