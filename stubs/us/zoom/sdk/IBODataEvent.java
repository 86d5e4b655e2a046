package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): changes of the breakout-room data.
 */
public interface IBODataEvent {
    void onBOInfoUpdated(String id);

    void onBOListInfoUpdated();

    void onUnAssignedUserUpdated();
}
