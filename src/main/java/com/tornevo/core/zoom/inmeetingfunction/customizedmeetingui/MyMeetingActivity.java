package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingOptionBar;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view.MeetingWindowHelper;

import java.util.ArrayList;
import java.util.List;

import app.meeting.MeetingListener;
import app.meeting.MeetingSession;
import app.meeting.MuteToggler;
import app.zoom.attendees.AttendeeVideoAdapter;
import app.zoom.meeting.EventBundle;
import app.zoom.meeting.MeetingUiManager;
import app.zoom.meeting.VideoToggler;

import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.ZoomSDK;

/**
 * The custom in-meeting screen: the strip of the attendees' videos over a control bar (leave, audio, video, share,
 * more) on the SDK's in-meeting service. Its click bodies are the static handlers the listeners of this package call.
 * The meeting's audio events come through MeetingSession, its video events through MeetingUiManager, and the
 * requests that need an answer (close another meeting, grant a permission) open dialogs. While the screen is shown,
 * the floating meeting window is put away.
 */
public class MyMeetingActivity extends FragmentActivity {
    /**
     * This is set in onCreate. The static handlers reach it through getInMeetingService.
     */
    private InMeetingService inMeetingService;
    private MeetingOptionBar controlBar;
    public AttendeeVideoAdapter attendeeAdapter;

    /** Audio events (MeetingSession): the audio button follows them; a permission the meeting asks for is asked of the user. */
    private final MeetingListener audioListener = new MeetingListener() {
        // All three audio events only redraw the audio button; userId is not looked at.
        @Override
        public void onUserAudioStatusChanged(long userId) {
            controlBar.updateAudioButton();
        }

        @Override
        public void onUserAudioTypeChanged(long userId) {
            controlBar.updateAudioButton();
        }

        @Override
        public void onMyAudioSourceTypeChanged(int audioSource) {
            controlBar.updateAudioButton();
        }

        @Override
        public void onPermissionRequested(String[] permissions) {
            // The meeting's request becomes a dialog, and the system is asked nothing until the
            // user taps Allow.
            askPermissions(permissions);
        }
    };

    /** Video events (MeetingUiManager): the user's cell in the strip is redrawn. */
    private final EventBundle videoListener = userId -> {
        // The cell is found by the user id. A user not in the strip gives -1, and nothing is
        // redrawn.
        int position = attendeeAdapter.attendees.indexOf(userId);
        if (position >= 0) {
            attendeeAdapter.notifyItemChanged(position);
        }
    };

    /** Users joining or leaving refresh the strip; another meeting's request to be closed is asked of the user. */
    private final InMeetingServiceListener meetingEvents = new CustomMeetingUiBase() {
        @Override
        public void onMeetingUserJoin(List<Long> userList) {
            // The whole list is reread from the service rather than patched with userList, so
            // joins and leaves cannot drift out of step.
            refreshAttendees();
        }

        @Override
        public void onMeetingUserLeave(List<Long> userList) {
            refreshAttendees();
        }

        @Override
        public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler) {
            // The handler goes with each button's listener, tagged 0 for the positive button and 1
            // for the negative one.
            new AlertDialog.Builder(MyMeetingActivity.this)
                    .setMessage(R.string.meeting_ui_close_other)
                    .setPositiveButton(R.string.meeting_ui_close_other_yes, new InMeetingDialogClickListener(handler, 0))
                    .setNegativeButton(R.string.interest_cancel, new InMeetingDialogClickListener(handler, 1))
                    .show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is taken before the listeners are added below, since removing them in onDestroy
        // needs it.
        inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        controlBar = new MeetingOptionBar(this);
        attendeeAdapter = new AttendeeVideoAdapter();
        // The adapter calls back into this screen, so it gets the screen before the strip is
        // built.
        attendeeAdapter.activity = this;
        // The list starts empty; refreshAttendees fills it at the end of onCreate.
        attendeeAdapter.attendees = new ArrayList();
        // This one size in pixels also sets the strip's height, so a cell fills it exactly.
        attendeeAdapter.itemSize = getResources().getDimensionPixelSize(R.dimen.meeting_attendee_size);
        attendeeAdapter.listener = new MeetingActivityCallbacks(1, this);
        // A tap on a cell selects that attendee
        attendeeAdapter.clickListener = view -> {
            // The position is found by the cell's tag. A tag not in the list sets selectedPosition
            // to -1.
            attendeeAdapter.selectedPosition = attendeeAdapter.attendees.indexOf(view.getTag());
            // Every cell is redrawn, so the earlier selection is cleared as well.
            attendeeAdapter.notifyDataSetChanged();
        };
        RecyclerView strip = new RecyclerView(this);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(attendeeAdapter);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // The strip is exactly one cell high, and the control bar sits below it.
        screen.addView(strip, LinearLayout.LayoutParams.MATCH_PARENT, attendeeAdapter.itemSize);
        screen.addView(controlBar);
        setContentView(screen);
        // The listeners are added only after the views exist, because every callback touches
        // controlBar or the adapter.
        MeetingSession.getInstance().listeners.add(audioListener);
        MeetingUiManager.getInstance().listeners.add(videoListener);
        inMeetingService.addListener(meetingEvents);
        // The strip is filled here, and join and leave events refresh it after that.
        refreshAttendees();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, the floating window is put away. false is
        // passed to dismiss unchanged.
        MeetingWindowHelper.getInstance().dismiss(false);
    }

    @Override
    protected void onDestroy() {
        // Every add in onCreate is undone here, so the singletons keep no hold on a destroyed
        // screen and send it no more events.
        MeetingSession.getInstance().listeners.remove(audioListener);
        MeetingUiManager.getInstance().listeners.remove(videoListener);
        inMeetingService.removeListener(meetingEvents);
        super.onDestroy();
    }

    /** The strip shows the meeting's users (a webinar's attendees left out). */
    private void refreshAttendees() {
        // The service's list replaces the strip's whole list, and then all cells are redrawn.
        attendeeAdapter.setAttendees(inMeetingService.getInMeetingUserList());
        attendeeAdapter.notifyDataSetChanged();
    }

    /** Asks the user to let the meeting have the permissions it asks for: Allow asks the system, Not now declines. */
    private void askPermissions(String[] permissions) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        // The permission names are joined with commas, so two names read as "A, B" in the
        // question.
        message.setText(getString(R.string.meeting_ui_permission_question, String.join(", ", permissions)));
        Button allow = new Button(this);
        allow.setText(R.string.meeting_ui_allow);
        // The permissions ride on the button's tag, and onDialogPositiveClick reads them back from
        // there.
        allow.setTag(permissions);
        Button notNow = new Button(this);
        notNow.setText(R.string.meeting_ui_not_now);
        content.addView(message);
        content.addView(allow);
        content.addView(notNow);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(content).create();
        // This is set so onDialogPositiveClick can reach this screen through getOwnerActivity.
        dialog.setOwnerActivity(this);
        // Allow is tagged 0 and Not now is tagged 1.
        allow.setOnClickListener(new DialogButtonClickListener(dialog, 0));
        notNow.setOnClickListener(new DialogButtonClickListener(dialog, 1));
        dialog.show();
    }

    /**
     * These static accessors let the listener classes of this package reach the private fields.
     */
    public static MeetingOptionBar getControlBar(MyMeetingActivity activity) {
        return activity.controlBar;
    }

    public static InMeetingService getInMeetingService(MyMeetingActivity activity) {
        return activity.inMeetingService;
    }

    /** The view a dismissed meeting dialog shows again: the control bar. */
    public static View accessView(MyMeetingActivity activity) {
        // This returns the control bar itself, the same object that getControlBar gives.
        return activity.controlBar;
    }

    /** Asks whether to leave or end the meeting. */
    public static void onLeaveClick(MyMeetingActivity activity, View view) {
        // There are three choices, Leave, End and Cancel, tagged 0, 1 and 2 for
        // MeetingDialogClickHandler.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.meeting_ui_leave_question)
                .setPositiveButton(R.string.zm_btn_leave_meeting, new MeetingDialogClickHandler(activity, 0))
                .setNeutralButton(R.string.meeting_ui_end, new MeetingDialogClickHandler(activity, 1))
                .setNegativeButton(R.string.interest_cancel, new MeetingDialogClickHandler(activity, 2))
                .show();
    }

    public static void onAudioClick(MyMeetingActivity activity, View view) {
        new MuteToggler(new MeetingActivityCallbacks(1, activity)).toggleMute();
        // The button is redrawn at once rather than waiting for the audio event.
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
        // INVISIBLE is used, not GONE, so the bar keeps its space in the layout.
        activity.controlBar.setVisibility(activity.controlBar.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    public static void onLeaveConfirmed(MyMeetingActivity activity, DialogInterface dialog, int which) {
        // false leaves the meeting without ending it. The screen closes without waiting for
        // onMeetingLeaveComplete.
        activity.inMeetingService.leaveCurrentMeeting(false);
        activity.finish();
    }

    public static void onEndConfirmed(MyMeetingActivity activity, DialogInterface dialog, int which) {
        // true ends the meeting rather than only leaving it. The screen closes at once.
        activity.inMeetingService.leaveCurrentMeeting(true);
        activity.finish();
    }

    public static void onDialogCancelled(MyMeetingActivity activity, DialogInterface dialog, int which) {
        // This only closes the dialog, and the meeting goes on.
        dialog.dismiss();
    }

    /** The permission dialog's Allow: the permissions its button carries are asked of the system (answered as the audio ones, 1011). */
    public static void onDialogPositiveClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        // The system's answer goes to the owner screen's permission result with this request code.
        // The owner must have been set, as askPermissions does.
        ActivityCompat.requestPermissions(dialog.getOwnerActivity(), (String[]) view.getTag(), 1011);
    }

    public static void onDialogNegativeClick(AlertDialog dialog, View view) {
        // cancel is used, not dismiss, so any cancel listener on the dialog also runs.
        dialog.cancel();
    }

    /** The request's answer goes through the native core's handler, which has no members here. */
    public static void onRequestAccepted(InMeetingEventHandler handler, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onRequestDeclined(InMeetingEventHandler handler, DialogInterface dialog, int which) {
        // cancel is used rather than dismiss, so the dialog's cancel listener runs.
        dialog.cancel();
    }
}
