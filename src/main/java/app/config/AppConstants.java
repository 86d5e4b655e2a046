package app.config;

import coroutines.CoroutineDispatchers;

import dispatch.LoadedDispatcher;

import loading.DispatcherLoader;

import scheduling.SchedulerDispatcher;

/**
 * Holds the loaded dispatcher, shared by every reader once class initialization has run.
 */
public abstract class AppConstants {
    public static final LoadedDispatcher sharedInstance;

    static {
        // Read only so that the dispatchers class is initialized first
        SchedulerDispatcher dispatcher = CoroutineDispatchers.main;
        sharedInstance = DispatcherLoader.dispatcher;
    }
}
