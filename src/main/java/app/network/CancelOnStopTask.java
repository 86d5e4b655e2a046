package app.network;

import timeout.TimeoutTask;

public final class CancelOnStopTask extends TimeoutTask {
    public final RemoteCall target;

    public CancelOnStopTask(RemoteCall target) {
        this.target = target;
    }

    /**
     * Cancelling this task always cancels the wrapped remote call.
     */
    @Override
    public final void onCancel() {
        target.cancel();
    }
}
