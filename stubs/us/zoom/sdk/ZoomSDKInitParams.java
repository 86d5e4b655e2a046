package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): what the SDK is initialized with.
 */
public class ZoomSDKInitParams {
    public String jwtToken;
    public boolean enableLog;
    public int logSize;
    public String domain;
    public ZoomSDKRawDataMemoryMode videoRawDataMemoryMode;
}
