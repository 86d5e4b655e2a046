/*
 * Receives whether an operation succeeded, together with its DownloadRequest.
 */
package support.net;

import download.DownloadRequest;

public interface CompletionCallback {
    void onComplete(boolean result, DownloadRequest operation);
}
