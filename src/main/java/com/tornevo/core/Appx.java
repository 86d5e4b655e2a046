/*
 * Keeps a static reference to the application for getContext and tracks which activity is in
 * front. At start it registers lifecycle callbacks, initialises the meeting modules and starts a
 * countdown. Once onScreenshotTimerFinished is called, the front screen and every screen resumed
 * later get FLAG_SECURE, which keeps their windows out of screenshots and screen recordings.
 */
package com.tornevo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

/** The Application: holds the process-wide context that helpers reach with {@link #getContext()}. */
public class Appx extends Application {
    /**
     * This is set in onCreate; calling getContext before that throws a NullPointerException.
     */
    private static Appx instance;
    /** The screen in front, and whether screenshots have ended (the countdown is over). */
    private Activity resumedActivity;
    private boolean screenshotsEnded;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
                // This covers screens resumed after the countdown ended, which
                // onScreenshotTimerFinished could not reach.
                if (screenshotsEnded) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The field is cleared only when the destroyed activity is the one held. A screen
                // resumed in the meantime is kept, and a destroyed one is not held on to.
                if (resumedActivity == activity) {
                    resumedActivity = null;
                }
            }
        });
        // Meeting SDK's screens and services: the module services register in the ServiceLocator
        us.zoom.proguard.ContextServiceInitializer.initModules(this);
        // Live classes: screenshots are allowed for the first minutes of the app's run, then the countdown ends them
        new timers.PollCountDownTimer(this, getResources().getInteger(R.integer.screenshot_allowed_minutes) * 60000L, 0).start();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    // Backend client, payments, polls and dialogs
    /** The screenshot countdown has ended: from now on every screen shown is kept out of screenshots. */
    public void onScreenshotTimerFinished() {
        screenshotsEnded = true;
        if (resumedActivity != null) {
            resumedActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
