package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): hears how initializing the SDK ended.
 */
public interface ZoomSDKInitializeListener extends ZoomSDKAuthenticationListener {
    void onZoomSDKInitializeResult(int errorCode, int internalErrorCode);
}
