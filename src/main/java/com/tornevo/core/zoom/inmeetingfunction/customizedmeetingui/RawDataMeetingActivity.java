package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.R;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.ZoomSDK;

/**
 * The raw-data meeting screen: its audio button shows whether my audio is on.
 */
public class RawDataMeetingActivity extends FragmentActivity {
    private Button audioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button is created before updateAudioButton runs, because that method sets the
        // button's text.
        audioButton = new Button(this);
        setContentView(audioButton);
        updateAudioButton();
    }

    public void updateAudioButton() {
        InMeetingAudioController audio = ZoomSDK.getInstance().getInMeetingService().getInMeetingAudioController();
        // Mute is offered only while audio is connected and not muted. Disconnected audio shows
        // unmute, the same as muted audio.
        audioButton.setText(audio.isAudioConnected() && !audio.isMyAudioMuted() ? R.string.meeting_ui_mute : R.string.meeting_ui_unmute);
    }
}
