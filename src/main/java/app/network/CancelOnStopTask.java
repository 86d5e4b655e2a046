/*
 * A timeout task that holds an OkHttp Call and cancels it when onCancel runs.
 */
package app.network;

import timeout.TimeoutTask;
import okhttp3.Call;

public final class CancelOnStopTask extends TimeoutTask {
    public final Call target;

    public CancelOnStopTask(Call target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        target.cancel();
    }
}
