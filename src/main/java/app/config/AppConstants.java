package app.config;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the loaded dispatcher, shared by every reader once class initialization has run.
 */
public abstract class AppConstants {
    public static final MainCoroutineDispatcher sharedInstance;
    /**
     * The api keys whose stored versions are marked current once a backend call succeeds
     * (MultiTypeHandler kind 6). No key is named in this code, so it starts empty.
     */
    public static final Set<String> keys = new CopyOnWriteArraySet<>();

    static {
        // Read only so that the dispatchers class is initialized first
        CoroutineDispatcher dispatcher = Dispatchers.getMain();
        sharedInstance = MainDispatcherLoader.dispatcher;
    }
}
