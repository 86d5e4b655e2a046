/*
 * Sends taps on the meeting control buttons to MyMeetingActivity's static handlers. Each button
 * gets its own listener instance, built with a fixed selector and the activity that owns the
 * buttons, and the activity is passed back in with the tapped view.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.view.View;

public final class MeetingControlClickListener implements View.OnClickListener {
    // Picks which activity handler the click is routed to.
    public final int selector;
    public final MyMeetingActivity activity;

    public MeetingControlClickListener(MyMeetingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each of the selectors 0 to 4 has its own handler; any other value, including ones never
        // assigned, goes to the general view-click handler.
        switch (this.selector) {
            case 0:
                MyMeetingActivity.onLeaveClick(this.activity, view);
                break;
            case 1:
                MyMeetingActivity.onAudioClick(this.activity, view);
                break;
            case 2:
                MyMeetingActivity.onVideoClick(this.activity, view);
                break;
            case 3:
                MyMeetingActivity.onShareClick(this.activity, view);
                break;
            case 4:
                MyMeetingActivity.onMoreClick(this.activity, view);
                break;
            default:
                MyMeetingActivity.onViewClick(this.activity, view);
                break;
        }
    }
}
