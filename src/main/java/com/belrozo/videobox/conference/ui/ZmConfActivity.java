package com.belrozo.videobox.conference.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.fragment.selector.ShareViewerSelectorFragment;

import us.zoom.proguard.MeetingStatusContainer;

/** The conference screen: a plain activity that holds the meeting status area and the share viewer. */
public class ZmConfActivity extends FragmentActivity {
    private MeetingStatusContainer meetingStatusContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        meetingStatusContainer = new MeetingStatusContainer(this);
        // The share viewer container: its selector shows the viewer that fits the displayed share.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ShareViewerSelectorFragment.Companion.createInstance()).commit();
        }
    }

    public MeetingStatusContainer getMeetingStatusContainer() {
        return meetingStatusContainer;
    }
}
