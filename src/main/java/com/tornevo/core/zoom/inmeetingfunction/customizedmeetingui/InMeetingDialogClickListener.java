/*
 * Turns a DialogInterface button click into a call on MyMeetingActivity, carrying an
 * InMeetingEventHandler so the chosen handler can answer the request the dialog was shown for.
 */
package com.tornevo.core.zoom.inmeetingfunction.customizedmeetingui;

import android.content.DialogInterface;

import us.zoom.sdk.InMeetingEventHandler;

public final class InMeetingDialogClickListener implements DialogInterface.OnClickListener {
    // Picks which handler the click is routed to.
    public final int selector;
    public final InMeetingEventHandler handler;

    public InMeetingDialogClickListener(InMeetingEventHandler handler, int selector) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 takes the accept path; any other selector, not just 1, declines, so an unexpected
        // value ends up declining.
        switch (this.selector) {
            case 0:
                MyMeetingActivity.onRequestAccepted(this.handler, dialogInterface, which);
                break;
            default:
                MyMeetingActivity.onRequestDeclined(this.handler, dialogInterface, which);
                break;
        }
    }
}
