package com.tornevo.core;

import android.app.Application;
import android.content.Context;

/** The Application: holds the process-wide context that helpers reach with {@link #getContext()}. */
public class Appx extends Application {
    private static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
