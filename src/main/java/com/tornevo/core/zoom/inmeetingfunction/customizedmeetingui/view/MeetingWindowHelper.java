package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.SoftReference;
import java.util.List;

import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;

/**
 * The small floating window that shows the meeting's video while the app's other screens are open.
 * ZoomMeetingHelper.showFloatingView builds and adds it; it is one per process.
 */
public final class MeetingWindowHelper implements InMeetingShareController.InMeetingShareListener {
    private static MeetingWindowHelper instance;

    public boolean isShowing;
    public View floatingView;
    public MobileRTCVideoView videoView;
    public MobileRTCVideoUnitRenderInfo renderInfo;
    public GestureDetector gestureDetector;
    public SoftReference<Activity> activityRef;
    public WindowManager windowManager;
    /** Hands the window's touches to its gesture detector (drag moves it, a tap opens the meeting). */
    public final View.OnTouchListener touchListener = (view, event) -> gestureDetector.onTouchEvent(event);

    public static synchronized MeetingWindowHelper getInstance() {
        // The method is synchronized, so concurrent first calls still create a single instance.
        if (instance == null) {
            instance = new MeetingWindowHelper();
        }
        return instance;
    }

    /** From API 26 the older overlay window types are refused; an app overlay stands in for them. */
    public static int resolveWindowType(int type) {
        // From API 26 on, the type passed in is ignored.
        return Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : type;
    }

    /** Shows the first participant's video in the window. */
    public void updateVideoView() {
        MobileRTCVideoViewManager manager = videoView.getVideoViewManager();
        // The old unit is cleared first, so at most one participant's video is shown. With no
        // users the window stays empty.
        manager.removeAllAttendeeVideoUnit();
        List<Long> users = ZoomSDK.getInstance().getInMeetingService().getInMeetingUserList();
        if (users != null && !users.isEmpty()) {
            manager.addAttendeeVideoUnit(users.get(0), renderInfo);
        }
    }

    /** Takes the window off the screen; with release, the activity it was shown over is let go too. */
    public void dismiss(boolean release) {
        // The view is removed only while it is showing and both fields are set, so a second
        // dismiss removes nothing.
        if (isShowing && windowManager != null && floatingView != null) {
            windowManager.removeView(floatingView);
        }
        isShowing = false;
        if (release) {
            // activityRef is cleared only on release. A plain dismiss keeps it.
            activityRef = null;
        }
    }
}
