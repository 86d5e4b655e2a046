package app.config;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Holds the loaded dispatcher, shared by every reader once class initialization has run.
 */
public abstract class AppConstants {
    public static final MainCoroutineDispatcher sharedInstance;

    static {
        // Read only so that the dispatchers class is initialized first
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        sharedInstance = MainDispatcherLoader.dispatcher;
    }
}
