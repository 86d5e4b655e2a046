/*
 * Starts Zoom SDK initialization with a JWT token and fixed log, domain and raw-data settings, and
 * relays the SDK's result to a ZoomMeetingHelper. A caller gets an instance from getInstance and
 * calls initialize; the SDK later calls onZoomSDKInitializeResult, which cancels TaskDispatcher
 * work before passing the codes on.
 */
package app.zoom;

import android.content.Context;
import android.widget.Toast;

import app.registry.TaskDispatcher;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;
import us.zoom.sdk.ZoomSDKRawDataMemoryMode;

public final class ZoomManager implements ZoomSDKInitializeListener {
    public ZoomMeetingHelper callback;
    public ZoomSDK zoomSdk;

    /**
     * Returns a new manager on every call, each bound to the SDK's shared instance, so the
     * callback lives only on the object that initialize was called on.
     */
    public static synchronized ZoomManager getInstance() {
        ZoomManager zoomManager = new ZoomManager();
        zoomManager.zoomSdk = ZoomSDK.getInstance();
        return zoomManager;
    }

    public final void initialize(Context context, ZoomMeetingHelper zoomMeetingHelper, String jwtToken) {
        ZoomSDK zoomSDK = this.zoomSdk;
        // When the SDK is already initialized, nothing is stored or started, so the given helper
        // gets no result callback from here.
        if (zoomSDK.isInitialized()) {
            return;
        }
        this.callback = zoomMeetingHelper;
        ZoomSDKInitParams zoomSDKInitParams = new ZoomSDKInitParams();
        zoomSDKInitParams.jwtToken = jwtToken;
        zoomSDKInitParams.enableLog = true;
        zoomSDKInitParams.logSize = 50;
        zoomSDKInitParams.domain = "zoom.us";
        zoomSDKInitParams.videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
        try {
            zoomSDK.initialize(context, this, zoomSDKInitParams);
        } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
            Toast.makeText(context, "Unable to initialize Zoom SDK", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onZoomAuthIdentityExpired() {
    }

    @Override
    public final void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        TaskDispatcher.cancelAll();
        ZoomMeetingHelper zoomMeetingHelper = this.callback;
        if (zoomMeetingHelper != null) {
            zoomMeetingHelper.onZoomSDKInitializeResult(errorCode, internalErrorCode);
        }
    }
}
