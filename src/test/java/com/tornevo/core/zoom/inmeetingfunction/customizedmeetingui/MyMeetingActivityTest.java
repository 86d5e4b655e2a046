package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
public class MyMeetingActivityTest {
    @Test
    public void controlBarTogglesAudioAndLeaves() {
        MyMeetingActivity activity = Robolectric.buildActivity(MyMeetingActivity.class).setup().get();
        // Microphone permission is granted before the audio button is pressed.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        InMeetingAudioController audio = ZoomSDK.getInstance().getInMeetingService().getInMeetingAudioController();
        // The control bar holds leave at child 0 and audio at child 1.
        Button audioButton = (Button) MyMeetingActivity.getControlBar(activity).getChildAt(1);

        // "On" means connected and not muted. Whatever the start state, one click must flip it.
        boolean wasOn = audio.isAudioConnected() && !audio.isMyAudioMuted();
        audioButton.performClick();
        boolean isOn = audio.isAudioConnected() && !audio.isMyAudioMuted();
        assertNotEquals(wasOn, isOn);
        // The label names what the next click does: "Mute" while audio is on.
        assertEquals(isOn ? "Mute" : "Unmute", audioButton.getText().toString());

        MyMeetingActivity.getControlBar(activity).getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work, so the finish from the confirmed leave is in place before
        // the check.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
