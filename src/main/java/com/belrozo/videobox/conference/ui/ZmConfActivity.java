package com.belrozo.videobox.conference.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import us.zoom.proguard.MeetingStatusContainer;

/** The conference screen: a plain activity that holds the meeting status area. */
public class ZmConfActivity extends FragmentActivity {
    private MeetingStatusContainer meetingStatusContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meetingStatusContainer = new MeetingStatusContainer(this);
    }

    public MeetingStatusContainer getMeetingStatusContainer() {
        return meetingStatusContainer;
    }
}
