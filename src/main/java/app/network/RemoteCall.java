package app.network;

import okhttp3.Call;

/**
 * An HTTP call that CancelOnStopTask cancels when its timeout passes.
 */
public interface RemoteCall extends Call {
}
