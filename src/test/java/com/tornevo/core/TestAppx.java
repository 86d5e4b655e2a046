package com.tornevo.core;

import backend.LocalBackend;

import java.io.IOException;

/** The Application under Robolectric: also starts the local backend and points the api.url and youtube.api.url settings at it. */
public class TestAppx extends Appx {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Both settings are written after super.onCreate(). The YouTube one is the backend's
            // URL followed by its YOUTUBE_API path.
            System.setProperty("api.url", LocalBackend.start().url());
            System.setProperty("youtube.api.url", LocalBackend.start().url() + LocalBackend.YOUTUBE_API);
        } catch (IOException e) {
            // onCreate cannot throw IOException, so a backend that fails to start ends the run
            // here.
            throw new IllegalStateException(e);
        }
    }
}
