package callbacks;

/** Told when loading fails (ActionDispatcher: a PDF document that did not load). */
public interface ResultCallback {
    /**
     * Takes only the cause of the failure; success is not reported through this method.
     */
    void onError(Throwable th);
}
