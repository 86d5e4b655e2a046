package com.google.firebase.messaging;

import java.util.Map;

/** Stand-in for a Firebase Cloud Messaging message (not served): its data payload. */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
