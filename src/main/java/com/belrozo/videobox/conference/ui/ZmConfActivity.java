package com.belrozo.videobox.conference.ui;

import android.os.Bundle;

import us.zoom.proguard.MeetingStatusContainer;
import us.zoom.uicommon.activity.ZMActivity;

/** The conference screen: a plain activity that holds the meeting status area. */
public class ZmConfActivity extends ZMActivity {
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
