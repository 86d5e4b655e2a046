package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Errors that no observer can take go to RxJava's global error handler. */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    /**
     * With no handler installed, RxJava passes the error to the thread's uncaught-exception
     * handler.
     */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
