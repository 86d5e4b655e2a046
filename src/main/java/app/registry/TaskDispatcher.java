/*
 * Provides a static front for ProfileStoreHolder lifecycle calls. startAll, stopAll, pauseAll,
 * resumeAll and cancelAll each touch taskLock and then call the matching static ProfileStoreHolder
 * method. tasks starts as an empty array and is volatile, so an array assigned later is seen by
 * other threads.
 */
package app.registry;

import java.util.ArrayList;

import app.bridge2.ProfileStoreHolder;

public abstract class TaskDispatcher {
    public static volatile ProfileStoreHolder[] tasks;
    public static final ProfileStoreHolder taskLock;

    static {
        ProfileStoreHolder[] emptyTasks = new ProfileStoreHolder[0];
        new ArrayList<>();
        tasks = emptyTasks;
        taskLock = new ProfileStoreHolder(7);
    }

    public static void startAll() {
        // getClass() here only dereferences taskLock; it would throw NullPointerException on null
        // and otherwise has no effect.
        taskLock.getClass();
        ProfileStoreHolder.start();
    }

    public static void stopAll() {
        taskLock.getClass();
        ProfileStoreHolder.stop();
    }

    public static void pauseAll() {
        taskLock.getClass();
        ProfileStoreHolder.pause();
    }

    public static void resumeAll() {
        taskLock.getClass();
        ProfileStoreHolder.resume();
    }

    public static void cancelAll() {
        taskLock.getClass();
        ProfileStoreHolder.cancel();
    }

    /** A log call; with no trees planted it logs nothing. */
    public static void flush() {
        taskLock.getClass();
    }

    /** A log call; with no trees planted it logs nothing. */
    public static void post() {
        taskLock.getClass();
    }
}
