package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingOptionBar;

import app.meeting.MuteToggler;
import app.zoom.meeting.VideoToggler;

import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.ZoomSDK;

/**
 * The custom in-meeting screen: a control bar (leave, audio, video, share, more) over the SDK's
 * in-meeting service. Its click bodies are the static handlers the listeners of this package call.
 */
public class MyMeetingActivity extends FragmentActivity {
    private InMeetingService inMeetingService;
    private MeetingOptionBar controlBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        controlBar = new MeetingOptionBar(this);
        setContentView(controlBar);
    }

    public static MeetingOptionBar getControlBar(MyMeetingActivity activity) {
        return activity.controlBar;
    }

    public static InMeetingService getInMeetingService(MyMeetingActivity activity) {
        return activity.inMeetingService;
    }

    /** The view a dismissed meeting dialog shows again: the control bar. */
    public static View accessView(MyMeetingActivity activity) {
        return activity.controlBar;
    }

    /** Asks whether to leave or end the meeting. */
    public static void onLeaveClick(MyMeetingActivity activity, View view) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.meeting_ui_leave_question)
                .setPositiveButton(R.string.zm_btn_leave_meeting, new MeetingDialogClickHandler(activity, 0))
                .setNeutralButton(R.string.meeting_ui_end, new MeetingDialogClickHandler(activity, 1))
                .setNegativeButton(R.string.interest_cancel, new MeetingDialogClickHandler(activity, 2))
                .show();
    }

    public static void onAudioClick(MyMeetingActivity activity, View view) {
        new MuteToggler(new MeetingActivityCallbacks(1, activity)).toggleMute();
        activity.controlBar.updateAudioButton();
    }

    public static void onVideoClick(MyMeetingActivity activity, View view) {
        new VideoToggler(activity, new MeetingActivityCallbacks(1, activity)).toggleVideo();
    }

    /** Screen sharing belongs to the meeting SDK's native core, which this screen has not. */
    public static void onShareClick(MyMeetingActivity activity, View view) {
    }

    /** The meeting SDK's option menu is not part of this screen. */
    public static void onMoreClick(MyMeetingActivity activity, View view) {
    }

    /** A tap on the meeting view shows or hides the control bar. */
    public static void onViewClick(MyMeetingActivity activity, View view) {
        activity.controlBar.setVisibility(activity.controlBar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    public static void onLeaveConfirmed(MyMeetingActivity activity, DialogInterface dialog, int which) {
        activity.inMeetingService.leaveCurrentMeeting(false);
        activity.finish();
    }

    public static void onEndConfirmed(MyMeetingActivity activity, DialogInterface dialog, int which) {
        activity.inMeetingService.leaveCurrentMeeting(true);
        activity.finish();
    }

    public static void onDialogCancelled(MyMeetingActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onDialogPositiveClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogNegativeClick(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /** The request's answer goes through the native core's handler, which has no members here. */
    public static void onRequestAccepted(InMeetingEventHandler handler, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onRequestDeclined(InMeetingEventHandler handler, DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
