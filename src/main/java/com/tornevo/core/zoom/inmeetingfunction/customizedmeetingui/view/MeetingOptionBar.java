package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.view;

import android.widget.Button;
import android.widget.LinearLayout;

import com.tornevo.core.R;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MeetingControlClickListener;
import com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui.MyMeetingActivity;

import us.zoom.sdk.InMeetingAudioController;

/**
 * The meeting screen's control bar: leave, audio, video, share, more and switch camera, each
 * routed through its own MeetingControlClickListener.
 */
public class MeetingOptionBar extends LinearLayout {
    private final MyMeetingActivity activity;
    private final Button audioButton;
    private final Button switchCameraView;

    public MeetingOptionBar(MyMeetingActivity activity) {
        super(activity);
        this.activity = activity;
        int[] labels = {R.string.zm_btn_leave_meeting, R.string.meeting_ui_mute, R.string.meeting_ui_video,
                R.string.meeting_ui_share, R.string.meeting_ui_more};
        Button[] buttons = new Button[labels.length];
        for (int i = 0; i < labels.length; i++) {
            buttons[i] = new Button(activity);
            buttons[i].setText(labels[i]);
            // Each listener gets its button's index in labels, so reordering labels changes which
            // index each button carries.
            buttons[i].setOnClickListener(new MeetingControlClickListener(activity, i));
            addView(buttons[i]);
        }
        // The audio button is taken by its position, so the mute label must stay second in labels.
        audioButton = buttons[1];
        // This button is added last, after the five controls. It gets no click listener here;
        // getSwitchCameraView hands it out.
        switchCameraView = new Button(activity);
        switchCameraView.setText(R.string.meeting_ui_switch_camera);
        addView(switchCameraView);
        // This runs after audioButton is set and replaces the fixed mute label with the real audio
        // state.
        updateAudioButton();
    }

    /** The audio button offers to unmute while my audio is muted or not connected, else to mute. */
    public void updateAudioButton() {
        InMeetingAudioController audio = MyMeetingActivity.getInMeetingService(activity).getInMeetingAudioController();
        audioButton.setText(audio.isAudioConnected() && !audio.isMyAudioMuted() ? R.string.meeting_ui_mute : R.string.meeting_ui_unmute);
    }

    public Button getSwitchCameraView() {
        return switchCameraView;
    }

    /** The update the bar scheduled: its audio button follows my audio again. */
    public static void runScheduledUpdate(MeetingOptionBar bar) {
        bar.updateAudioButton();
    }
}
