/*
 * Joins a Zoom meeting through the SDK, initializing the SDK first when needed, reacts to meeting
 * status changes, and shows a floating in-meeting video window over other apps. joinMeeting stores
 * the context, preferences and SDK, then either joins at once or hands itself to ZoomManager for
 * initialization. onZoomSDKInitializeResult then configures the SDK and registers this object as
 * meeting listener without joining, so the user has to call joinMeeting again.
 * onMeetingStatusChanged opens the customized meeting activity on connecting and shows toasts for
 * waiting and failure, while the static showFloatingView works on the SDK's shared
 * MeetingWindowHelper.
 */
package app.zoom;

import app.runtime.MultiEventHandler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.registry.TaskDispatcher;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;

import gesture.ViewGestureListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitializeListener;

public final class ZoomMeetingHelper implements MeetingServiceListener, ZoomSDKInitializeListener {
    /**
     * These four fields are assigned only in joinMeeting, and the SDK callbacks below read them,
     * so joinMeeting must run on an instance before its callbacks fire.
     */
    public MultiEventHandler notificationHandle;
    public Context context;
    public SharedPreferences preferences;
    public ZoomSDK zoomSdk;

    /**
     * Shows or refreshes the floating video window for the given activity only when the SDK is
     * initialized, the customized meeting UI is on, a meeting is in progress and at least two
     * users are in it; outside a meeting it dismisses the window, in the other cases it just
     * returns.
     */
    public static void showFloatingView(CustomAppCompatActivity customAppCompatActivity) {
        boolean isInitialized = ZoomSDK.getInstance().isInitialized();
        if (isInitialized) {
            MeetingStatus meetingStatus = ZoomSDK.getInstance().getMeetingService().getMeetingStatus();
            if (!ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
                MeetingStatus meetingStatus2 = MeetingStatus.MEETING_STATUS_IDLE;
                return;
            }
            if (meetingStatus != MeetingStatus.MEETING_STATUS_INMEETING) {
                MeetingWindowHelper.getInstance().dismiss(true);
                return;
            }
            MeetingWindowHelper windowHelper = MeetingWindowHelper.getInstance();
            // The share listener is added before the user-count check, so it is registered even on
            // calls where the window is not shown.
            ZoomSDK.getInstance().getInMeetingService().getInMeetingShareController().addListener(windowHelper);
            List<Long> inMeetingUserList = ZoomSDK.getInstance().getInMeetingService().getInMeetingUserList();
            if (inMeetingUserList == null || inMeetingUserList.size() < 2) {
                return;
            }
            // A window already added is only made visible and refreshed, so the view is not added
            // to the window manager a second time.
            if (windowHelper.isShowing) {
                windowHelper.floatingView.setVisibility(View.VISIBLE);
                windowHelper.updateVideoView();
                return;
            }
            // On API 24 and above without overlay permission, the settings screen for this package
            // is opened with request code 1020 and nothing is shown on this call.
            if (Build.VERSION.SDK_INT >= 24 && !Settings.canDrawOverlays(customAppCompatActivity)) {
                // The floating view needs the overlay permission first
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + customAppCompatActivity.getPackageName()));
                customAppCompatActivity.startActivityForResult(intent, 1020);
                return;
            }
            // A soft reference lets the activity be reclaimed even while the helper holds it.
            windowHelper.activityRef = new SoftReference<>(customAppCompatActivity);
            if (windowHelper.windowManager == null) {
                windowHelper.windowManager = (WindowManager) customAppCompatActivity.getSystemService("window");
            }
            // The floating view, its video view, render info and gesture detector are built once
            // and reused on later calls.
            if (windowHelper.floatingView == null) {
                View inflate = LayoutInflater.from(customAppCompatActivity).inflate(R.layout.my_video_floating_view, null);
                windowHelper.floatingView = inflate;
                windowHelper.videoView = (MobileRTCVideoView) inflate.findViewById(R.id.mobileVideoView);
                windowHelper.renderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
                windowHelper.renderInfo.is_border_visible = true;
                windowHelper.gestureDetector = new GestureDetector(customAppCompatActivity, new ViewGestureListener(windowHelper, 3));
                windowHelper.floatingView.setOnTouchListener(windowHelper.touchListener);
            }
            WindowManager windowManager = windowHelper.windowManager;
            View view = windowHelper.floatingView;
            WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
            // The value passed to resolveWindowType depends on overlay permission: 2003 when it is
            // granted on API 24 and above, 2005 in every other case.
            if (Build.VERSION.SDK_INT >= 24) {
                if (Settings.canDrawOverlays(customAppCompatActivity)) {
                    layoutParams2.type = MeetingWindowHelper.resolveWindowType(2003);
                } else {
                    layoutParams2.type = MeetingWindowHelper.resolveWindowType(2005);
                }
            } else {
                layoutParams2.type = MeetingWindowHelper.resolveWindowType(2005);
            }
            // 264 is FLAG_NOT_FOCUSABLE (8) plus FLAG_LAYOUT_IN_SCREEN (256), so the window takes
            // no key focus.
            layoutParams2.flags |= 264;
            int width = windowHelper.windowManager.getDefaultDisplay().getWidth();
            windowHelper.windowManager.getDefaultDisplay().getHeight();
            layoutParams2.format = 1;
            windowHelper.floatingView.measure(-1, -1);
            // Keeps the window 40 pixels from the right edge: a 1080-wide display and a 300-wide
            // view give x 740; gravity 51 is top-left, so x and y count from that corner.
            layoutParams2.x = (width - windowHelper.floatingView.getMeasuredWidth()) - 40;
            layoutParams2.y = 80;
            // -2 is WRAP_CONTENT, so the window takes the size of the floating view.
            layoutParams2.height = -2;
            layoutParams2.width = -2;
            layoutParams2.gravity = 51;
            windowManager.addView(view, layoutParams2);
            // Setting isShowing after addView makes the next call take the refresh path above.
            windowHelper.isShowing = true;
            windowHelper.updateVideoView();
        }
    }

    // Joins directly when the SDK is ready, otherwise starts initialization with the given or stored token
    public final void joinMeeting(Context context, String jwtToken, String meetingNo, String password, String displayName) {
        this.context = context;
        this.zoomSdk = ZoomSDK.getInstance();
        this.preferences = AppUtils.getAppPreferences(context);
        // This handler is later handed to setCustomizedNotificationData after a successful
        // initialization.
        this.notificationHandle = new MultiEventHandler(13);
        this.zoomSdk.getVersion(context);
        TaskDispatcher.flush();
        // With the SDK ready, the customized UI, 720p and hidden invite URL settings are reapplied
        // and this object is added as meeting listener on each call before joining.
        if (this.zoomSdk.isInitialized()) {
            this.zoomSdk.getMeetingSettingsHelper().setCustomizedMeetingUIEnabled(true);
            this.zoomSdk.getMeetingService().addListener(this);
            this.zoomSdk.getMeetingSettingsHelper().enable720p(true);
            this.zoomSdk.getZoomUIService().hideMeetingInviteUrl(true);
            if (this.zoomSdk.isInitialized()) {
                // The real-name auth UI is shown only when the customized UI is off; since it was
                // just enabled above, this normally passes false.
                this.zoomSdk.getSmsService()
                        .enableZoomAuthRealNameMeetingUIShown(!this.zoomSdk.getMeetingSettingsHelper()
                        .isCustomizedMeetingUIEnabled());
                JoinMeetingOptions options = new JoinMeetingOptions();
                options.no_driving_mode = true;
                options.no_invite = true;
                options.invite_options = 0;
                options.meeting_views_options = 96;
                JoinMeetingParams params = new JoinMeetingParams();
                params.meetingNo = meetingNo;
                params.password = password;
                params.displayName = displayName;
                this.zoomSdk.getMeetingService().joinMeetingWithParams(this.context, params, options);
                return;
            }
            // Reached only if the SDK no longer reports initialized at the second check;
            // initialization restarts with the stored token.
            ZoomManager.getInstance().initialize(this.context, this, this.preferences.getString("JWT_TOKEN", ""));
            Toast.makeText(this.context, "Please wait Zoom is getting started", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without an initialized SDK, a non-blank passed token wins over the stored JWT_TOKEN;
        // with neither, only a toast is shown and no join starts.
        if (!AppUtils.isBlank(jwtToken)) {
            // This post is matched by the cancelAll call in onZoomSDKInitializeResult once the SDK
            // reports back.
            TaskDispatcher.post();
            ZoomManager.getInstance().initialize(context, this, jwtToken);
            return;
        }
        if (!AppUtils.isBlank(this.preferences.getString("JWT_TOKEN", ""))) {
            TaskDispatcher.post();
            ZoomManager.getInstance().initialize(context, this, this.preferences.getString("JWT_TOKEN", ""));
            return;
        }
        Toast.makeText(context, "JWT is empty", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onMeetingParameterNotification(MeetingParameter parameter) {
    }

    /**
     * Acts only when the SDK is initialized with the customized meeting UI on; statuses other than
     * connecting, waiting for host and failed are ignored.
     */
    @Override
    public final void onMeetingStatusChanged(MeetingStatus status, int errorCode, int internalErrorCode) {
        TaskDispatcher.post();
        if (ZoomSDK.getInstance().isInitialized()
                && ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
            if (status == MeetingStatus.MEETING_STATUS_CONNECTING) {
                if (ZoomSDK.getInstance().getMeetingSettingsHelper().isCustomizedMeetingUIEnabled()) {
                    Intent intent = new Intent(this.context, MyMeetingActivity.class);
                    intent.putExtra("from", 1);
                    // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing MyMeetingActivity
                    // is brought forward instead of a new one being stacked.
                    intent.setFlags(131072);
                    this.context.startActivity(intent);
                    return;
                }
            } else {
                if (status == MeetingStatus.MEETING_STATUS_WAITINGFORHOST) {
                    Toast.makeText(this.context, "Wait for host to start the meeting", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (status == MeetingStatus.MEETING_STATUS_FAILED) {
                    Toast.makeText(this.context, "Failed to join the meeting", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onZoomAuthIdentityExpired() {
        TaskDispatcher.flush();
    }

    /**
     * Error code 0 means success; the SDK is configured and this object becomes meeting listener,
     * but no join is started here, hence the toast asking for another click.
     */
    @Override
    public final void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        TaskDispatcher.cancelAll();
        if (errorCode == 0) {
            this.zoomSdk.getMeetingSettingsHelper().enable720p(false);
            this.zoomSdk.getMeetingSettingsHelper().enableShowMyMeetingElapseTime(true);
            this.zoomSdk.getMeetingService().addListener(this);
            this.zoomSdk.getMeetingSettingsHelper().setCustomizedNotificationData(null, this.notificationHandle);
            Toast.makeText(this.context, "Zoom is initialized. Click again to join meeting", Toast.LENGTH_LONG).show();
            // When auto login returns 0, a new ZoomAuthListener is built under a class lock with a
            // new list, registered with the SDK, and this helper is added to that list.
            if (this.zoomSdk.tryAutoLoginZoom() == 0) {
                ArrayList list;
                synchronized (ZoomAuthListener.class) {
                    ZoomAuthListener authListener = new ZoomAuthListener();
                    list = new ArrayList<>();
                    authListener.listeners = list;
                    ZoomSDK.getInstance().addAuthenticationListener(authListener);
                }
                if (!list.contains(this)) {
                    list.add(this);
                    return;
                }
            }
            return;
        }
        // Drops the stored token after a failed initialization
        this.preferences.edit().remove("JWT_TOKEN").apply();
        // The toast shows the raw SDK error code after the stored token is removed.
        Toast.makeText(this.context, "Error while initializing Zoom SDK - " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
