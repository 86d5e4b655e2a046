/*
 * Receives whether a download finished successfully, as one boolean flag.
 */
package support.net;

public interface DownloadCallback {
    void onDownloadComplete(boolean success);
}
