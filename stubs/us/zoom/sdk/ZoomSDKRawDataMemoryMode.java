package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): where raw video frames are kept.
 */
public enum ZoomSDKRawDataMemoryMode {
    ZoomSDKRawDataMemoryModeStack
}
