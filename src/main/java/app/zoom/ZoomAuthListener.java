package app.zoom;

import java.util.ArrayList;

import us.zoom.sdk.ZoomSDKAuthenticationListener;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * Registered with the SDK after an automatic login; hands the SDK's sign-in events to the helpers
 * in listeners.
 */
public final class ZoomAuthListener implements ZoomSDKAuthenticationListener {
    public ArrayList listeners;

    @Override
    public final void onZoomAuthIdentityExpired() {
        // listeners must be set and hold only ZoomSDKInitializeListener items, or this loop
        // throws.
        for (ZoomSDKInitializeListener listener : (ArrayList<ZoomSDKInitializeListener>) this.listeners) {
            listener.onZoomAuthIdentityExpired();
        }
    }
}
