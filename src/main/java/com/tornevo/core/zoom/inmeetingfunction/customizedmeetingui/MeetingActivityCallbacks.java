/*
 * Implements several control-bar and breakout callback interfaces in one object and routes each
 * call to the activity it was built with. The mute calls branch on the selector between
 * MyMeetingActivity and RawDataMeetingActivity. The camera, popup and breakout calls always cast
 * to MyMeetingActivity, so the object must hold that type before those calls are made. The
 * permission checks ask for a missing permission as a side effect and return false, and the
 * activity handles the grant result.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import meetingcontrol.MeetingControlCallback;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.meeting.MuteToggleTarget;
import attendees.ButtonSize;
import androidx.core.app.ActivityCompat;
import app.zoom.meeting.VideoToggleHost;

import us.zoom.sdk.IBOData;
import us.zoom.sdk.IBODataEvent;

public final class MeetingActivityCallbacks implements VideoToggleHost, MuteToggleTarget, MeetingControlCallback, ButtonSize, com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.ButtonSize, IBODataEvent {
    // 1 routes to MyMeetingActivity, anything else to RawDataMeetingActivity.
    public final int selector;
    /**
     * Cast to a concrete activity type on each call, so a value that does not match the selector
     * throws ClassCastException.
     */
    public final FragmentActivity activity;

    public MeetingActivityCallbacks(int selector, FragmentActivity activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void onMuteRequested() {
        switch (this.selector) {
            case 1:
                MyMeetingActivity.getControlBar((MyMeetingActivity) this.activity).updateAudioButton();
                break;
            default:
                ((RawDataMeetingActivity) this.activity).updateAudioButton();
                break;
        }
    }

    @Override
    public boolean isMuteAllowed() {
        switch (this.selector) {
            case 1:
                MyMeetingActivity activity = (MyMeetingActivity) this.activity;
                boolean selfPermission = true;
                // Zero is PackageManager.PERMISSION_GRANTED; when it is not granted, the request
                // goes out and false is returned at once, so this call reports false even if the
                // user grants access afterwards.
                if (activity.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                    selfPermission = false;
                    // Request code 1011 marks microphone requests when the result reaches the
                    // activity's onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 1011);
                }
                return selfPermission;
            default:
                RawDataMeetingActivity activity2 = (RawDataMeetingActivity) this.activity;
                boolean selfPermission2 = true;
                if (activity2.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                    selfPermission2 = false;
                    ActivityCompat.requestPermissions(activity2, new String[]{"android.permission.RECORD_AUDIO"}, 1011);
                }
                return selfPermission2;
        }
    }

    @Override
    public boolean isEnabled() {
        MyMeetingActivity activity = (MyMeetingActivity) this.activity;
        if (activity.checkSelfPermission("android.permission.CAMERA") == 0) {
            return true;
        } else {
            // Uses request code 1010, which differs from the microphone's 1011, so the result
            // callback can tell the two requests apart.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1010);
            return false;
        }
    }

    @Override
    public void attachPopup(PopupWindow window) {
        // Anchors the popup below the control bar's switch-camera view, 0 pixels across and 20
        // pixels down.
        window.showAsDropDown(MyMeetingActivity.getControlBar((MyMeetingActivity) this.activity).getSwitchCameraView(), 0, 20);
    }

    @Override
    public void onBOInfoUpdated(String str) {
        IBOData data_helper = MyMeetingActivity.getInMeetingService((MyMeetingActivity) this.activity).getInMeetingBOController().getBODataHelper();
        // The breakout data helper can be null, and then the update is ignored.
        if (data_helper != null) {
            data_helper.getBOMeetingByID(str);
        }
    }

    @Override
    public void onBOListInfoUpdated() {
    }

    @Override
    public void onUnAssignedUserUpdated() {
    }
}
