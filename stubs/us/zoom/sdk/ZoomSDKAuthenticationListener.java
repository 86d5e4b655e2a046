package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): hears that the signed-in identity expired.
 */
public interface ZoomSDKAuthenticationListener {
    void onZoomAuthIdentityExpired();
}
