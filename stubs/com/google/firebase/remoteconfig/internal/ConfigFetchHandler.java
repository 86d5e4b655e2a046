package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's fetch handler (not served): the answer of one fetch. */
public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
