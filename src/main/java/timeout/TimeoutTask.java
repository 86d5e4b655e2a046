package timeout;

import okio.AsyncTimeout;

/**
 * An okio timeout whose expiry calls onCancel.
 */
public abstract class TimeoutTask extends AsyncTimeout {
    /**
     * Okio calls this on its watchdog thread, so keep onCancel short.
     */
    @Override
    protected void timedOut() {
        onCancel();
    }

    public abstract void onCancel();
}
