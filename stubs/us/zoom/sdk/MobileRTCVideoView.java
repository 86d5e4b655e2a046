package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the vendor meeting SDK (not served): the surface a participant's video is drawn on.
 * The native core draws the frames; here the surface stays empty.
 */
public class MobileRTCVideoView extends SurfaceView {
    private final MobileRTCVideoViewManager videoViewManager = new MobileRTCVideoViewManager();

    public MobileRTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobileRTCVideoViewManager getVideoViewManager() {
        return videoViewManager;
    }
}
